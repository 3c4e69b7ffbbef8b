/*
 * Shows an update prompt with a title, a message, and confirm and cancel buttons. The constructor
 * inflates dialog_update, binds the views, allows cancelling by touching outside or pressing back,
 * and then wires both buttons. Confirm calls the optional UpdateListener and then dismisses;
 * cancel only dismisses. setTitle and setMessage can be used right after construction because
 * binding happens inside the constructor.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;

public class UpdateDialog extends Dialog {


    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    Context context;
    private View view;
    private UpdateListener updateListener;


    public UpdateDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;

        view = View.inflate(context, R.layout.dialog_update, null);
        setContentView(view);
        // Binding must follow setContentView, because the views are found in the window's content;
        // the TextView fields stay null until this line.
        ButterKnife.bind(this);

        this.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        this.setCancelable(true);

        // setListener uses tvSure and tvCancle, so it has to run after bind.
        setListener();
    }

    public void setListener() {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, confirm still closes the dialog.
                if (updateListener != null) {
                    updateListener.onConfirm();
                }
                UpdateDialog.this.dismiss();
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateDialog.this.dismiss();
            }
        });

    }


    public void setUpdateListener(UpdateListener listener) {
        updateListener = listener;
    }

    public void setMessage(String msg) {
        tvContent.setText(msg);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence): a String argument lands in tvTitle inside the
     * layout, not in the window title.
     */
    public void setTitle(String s) {
        tvTitle.setText(s);
    }

    public interface UpdateListener {
        void onConfirm();
    }
}
