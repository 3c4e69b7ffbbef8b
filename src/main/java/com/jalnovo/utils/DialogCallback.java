package com.jalnovo.utils;

import android.content.Context;

import com.jalnovo.dialog.LoadingDialog;
import com.lzy.okgo.callback.StringCallback;

/**
 * StringCallback that shows a loading dialog from the moment it is built (i.e. when the request is
 * sent) until the request ends, with success or error. The dialog field is private on purpose:
 * subclass bodies that call loadingDialog.dismiss() reach their host's dialog, not this one.
 */
public abstract class DialogCallback extends StringCallback {

    private final LoadingDialog dialog;

    public DialogCallback(Context context) {
        dialog = new LoadingDialog(context);
        dialog.show();
    }

    @Override
    public void onAfter(String s, Exception e) {
        super.onAfter(s, e);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
