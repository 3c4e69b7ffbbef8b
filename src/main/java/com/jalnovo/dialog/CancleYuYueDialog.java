/*
 * Confirmation dialog with a confirm button and a cancel button. Confirm calls the registered
 * CancleListener, if there is one, and both buttons then dismiss the dialog. The listener is read
 * at click time, so it can be set after construction.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;

/**
 * 取消预约弹框
 */

public class CancleYuYueDialog extends Dialog {
    Context context;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private View view;
    private CancleListener cancleListener;

    public CancleYuYueDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // Content must be set before ButterKnife.bind looks the views up in the window, and
        // setListener then needs tvSure and tvCancle already bound.
        view = View.inflate(context, R.layout.dialog_cancle_yuyue, null);
        setContentView(view);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setListener();
    }

    public void setListener() {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the confirm button only closes the dialog.
                if (cancleListener != null) {
                    cancleListener.cancleYuYue();
                }
                dismiss();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setcancleListener(CancleListener cancleListener) {
        this.cancleListener = cancleListener;
    }

    public interface CancleListener {
        void cancleYuYue();
    }
}
