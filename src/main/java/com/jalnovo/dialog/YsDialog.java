/*
 * Modal dialog with links to the user agreement and the policy screen, plus two buttons. It cannot
 * be closed by touching outside or by pressing back. Clicks on all four views go through
 * onViewClick, which is bound by @OnClick. The links start activities on the stored context.
 * tv_sure ends the process, while tv_cancle dismisses the dialog, stores false under "ifFirst" in
 * Prefs, and then notifies the OnClickConfirmListener.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnovo.R;
import com.jalnovo.activity.login.UserAgreeActivity;
import com.jalnovo.activity.login.YsZhengCeActivity;

import es.dmoral.prefs.Prefs;

public class YsDialog extends Dialog {


    @BindView(R.id.tv_useragree)
    TextView tvUseragree;
    @BindView(R.id.tv_yinshizhengce)
    TextView tvYinshizhengce;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    Context context;
    private View view;
    private SurePayDialog.OnYuYueListener mListener;
    private OnClickConfirmListener clickConfirmListener;

    public YsDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;

        view = View.inflate(context, R.layout.dialog_ys, null);
        setContentView(view);
        ButterKnife.bind(this);

        // With both outside touch and back disabled, only the two buttons in the layout can make
        // the dialog go away.
        this.setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
        this.setCancelable(false);
    }

    public void setListener(SurePayDialog.OnYuYueListener listener) {
        mListener = listener;
    }

    public void setClickConfirmListener(OnClickConfirmListener listener) {
        this.clickConfirmListener = listener;
    }


    /**
     * Dispatches on the view id; only these four ids are wired to this method, so the switch needs
     * no default case.
     */
    @OnClick({R.id.tv_useragree, R.id.tv_yinshizhengce, R.id.tv_sure, R.id.tv_cancle})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_useragree:
                // Uses the context passed to the constructor, not the dialog's own context.
                context.startActivity(new Intent(context, UserAgreeActivity.class));
                break;
            case R.id.tv_yinshizhengce:
                context.startActivity(new Intent(context, YsZhengCeActivity.class));
                break;
            case R.id.tv_sure:
                // System.exit(0) terminates the whole process at once, so the break after it is
                // never reached and no preference is written on this path.
                System.exit(0);
                break;
            case R.id.tv_cancle:
                dismiss();
                // Only this button writes the "ifFirst" flag.
                Prefs.with(context).writeBoolean("ifFirst",false);
                // The listener is optional, and it is called after the dialog has been dismissed.
                if (clickConfirmListener != null) {
                    clickConfirmListener.onConfirm();
                }
                break;
        }
    }

    public interface OnClickConfirmListener {
        void onConfirm();
    }
}
