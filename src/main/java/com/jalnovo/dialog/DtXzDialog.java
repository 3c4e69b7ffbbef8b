/*
 * Notice dialog with a single tv_know button, whose click the generated binding routes to
 * onViewClick, which dismisses the dialog. It also closes on back or on an outside touch.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnovo.R;

/**
 * 答题须知弹框
 */

public class DtXzDialog extends Dialog {
    Context context;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    private View view;

    public DtXzDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        view = View.inflate(context, R.layout.dialog_dati_xuzhi, null);
        setContentView(view);
        // bind(this) searches the window's decor view, so it must follow setContentView.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick(R.id.tv_know)
    public void onViewClick(View view) {
            dismiss();
    }
}
