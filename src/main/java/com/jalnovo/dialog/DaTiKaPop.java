/*
 * Bottom-anchored dialog showing a grid of questions, with one cell per item of the list passed
 * in, drawn by GvMyDaTiKaAdapter. Tapping a cell passes its position to ClickDatiKaListener and
 * closes the dialog. tv_da_tika just closes it, while tv_jiaojuan calls jiaoJuan and leaves it
 * open. The listener is read at click time, so it can be set after construction.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;
import com.jalnovo.adapter.GvMyDaTiKaAdapter;
import com.jalnovo.mode.ZhentiKaoshiResponse;
import com.jalnovo.utils.Util;
import com.jalnovo.widget.CustomGridView;

import java.util.List;

public class DaTiKaPop extends Dialog {
    private Context mContext;
    @BindView(R.id.gv_choose_ti)
    GridView gvChooseTi;
    @BindView(R.id.gv_yuedu_ti)
    CustomGridView gvYueduTi;
    @BindView(R.id.tv_da_tika)
    TextView tvDaTika;
    @BindView(R.id.tv_jiaojuan)
    TextView tvJiaojuan;
    @BindView(R.id.tv_zuoti)
    TextView tvZuoti;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private ClickDatiKaListener listener;

    private List<ZhentiKaoshiResponse.Databean.TimsBean> timu;
    private int tixing;
    private View view;

    public DaTiKaPop(Context context, List<ZhentiKaoshiResponse.Databean.TimsBean> timu, int tixing) {
        super(context, R.style.MyDialog);
        mContext = context;
        this.timu = timu;
        this.tixing = tixing;
        view = View.inflate(context, R.layout.pop_dati_ka, null);
        setContentView(view);
        // Binding must come before initData and setListener, which touch gvChooseTi, tvDaTika and
        // tvJiaojuan.
        ButterKnife.bind(this, view);
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        //点击外部可取消
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Width spans the screen and height is fixed at Util.dp2px(context, 500.0F) rather than
        // following the content. The changed attributes only take effect once written back with
        // setAttributes.
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = Util.dp2px(context, 500.0F);
        win.setAttributes(params);
        initData();
        setListener();
    }

    private void initData() {
        // The adapter gets the timu list given to the constructor, so grid positions match its
        // indexes for clickDatiKa.
        gvChooseTi.setAdapter(new GvMyDaTiKaAdapter(mContext, timu));
    }

    private void setListener() {
        gvChooseTi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener, tapping a cell neither reports nor closes.
                if (listener != null) {
                    listener.clickDatiKa(position);
                    dismiss();
                }
            }
        });
        tvDaTika.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvJiaojuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jiaoJuan does not dismiss the dialog; closing it afterwards is left to the
                // listener.
                if (listener != null) {
                    listener.jiaoJuan();
                }
            }
        });

    }

    public void setListener(ClickDatiKaListener listener) {
        this.listener = listener;
    }

    public interface ClickDatiKaListener {
        void clickDatiKa(int position);

        void jiaoJuan();
    }
}
