/*
 * Shows a loading dialog that ignores touches outside it and whose message text can be changed.
 * setMessage both updates the text and shows the dialog, so callers need no separate show() call.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnovo.R;

public class LoadingDialog extends Dialog {

	Context context;
	private View view;
	private final TextView tv_message_common_loading;

	public LoadingDialog(Context context) {
		super(context, R.style.loading);
		this.context = context;
		view = View.inflate(context, R.layout.dialog_common_loading, null);
		setContentView(view);
		ButterKnife.bind(this);
		setCanceledOnTouchOutside(false);

		// Kept in a final field so setMessage can update the text without another lookup.
		tv_message_common_loading = view.findViewById(R.id.tv_message_common_loading);
	}

	public void setMessage(String msg) {
		tv_message_common_loading.setText(msg);
		show();
	}
}
