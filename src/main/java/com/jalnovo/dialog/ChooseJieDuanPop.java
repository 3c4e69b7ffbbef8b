/*
 * Full-width drop-down popup that lists stages in a ListView through HomeMenuAdapter. setData
 * supplies the list and an int type that is echoed back. Tapping a row reports that row's id and
 * name, with the type, to the ChooseStageListener, marks only that row checked, refreshes the
 * adapter and closes the popup. Tapping the gray area also closes it.
 */
package com.jalnovo.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;
import com.jalnovo.adapter.HomeMenuAdapter;
import com.jalnovo.mode.MoreCourseListResponse;

import java.util.List;

public class ChooseJieDuanPop extends PopupWindow{
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.bg_gray)
    View bg_gray;
    private HomeMenuAdapter homeMenuAdapter;
    private Context mContext;
    private View view;
    private List<MoreCourseListResponse.DataBean.StagesBean> stages;
    private ChooseStageListener listener;
    private int type;

    public ChooseJieDuanPop(Context context) {
        super(context);
        mContext = context;
        view = View.inflate(context, R.layout.pop_choose_nianji, null);
        setContentView(view);
        // Binds against the inflated view through ChooseJieDuanPop_ViewBinding's two-argument
        // constructor. This must run before initData and setListener, which use lv and bg_gray.
        ButterKnife.bind(this, view);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        initData();
        setListener();
    }

    private void initData() {
        homeMenuAdapter = new HomeMenuAdapter(mContext);
        lv.setAdapter(homeMenuAdapter);
    }

    private void setListener() {
        bg_gray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap changes nothing and leaves the popup open. setData
                // must already have run, since the row's data is read from stages.
                if (listener != null) {
                    listener.chooseStage(stages.get(position).id, stages.get(position).name, type);
                    // The ischeck flags are changed in place on the list given to setData, so
                    // notifyDataSetChanged redraws the rows with the new single selection.
                    for (int i = 0; i < stages.size(); i++) {
                        if (i == position) {
                            stages.get(i).ischeck = true;
                        } else {
                            stages.get(i).ischeck = false;
                        }
                    }
                    homeMenuAdapter.notifyDataSetChanged();
                    dismiss();
                }
            }
        });
    }

    public void setData(List<MoreCourseListResponse.DataBean.StagesBean> stages, int type) {
        this.stages = stages;
        this.type = type;
        homeMenuAdapter.setData(stages);
    }

    public void setListener(ChooseStageListener listener) {
        this.listener = listener;
    }

    public interface ChooseStageListener {
        void chooseStage(int stageId, String stageName, int type);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API level N is the height set explicitly, to the space from the anchor's visible
        // bottom to the bottom of the screen. For example, a 1920-pixel screen with rect.bottom
        // 400 gives 1520. Other levels keep WRAP_CONTENT from the constructor.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h =anchor.getResources().getDisplayMetrics().heightPixels-rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
