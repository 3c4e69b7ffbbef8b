/*
 * Builds a themed two-button dialog from its layout and binds both buttons; only cancel gets a
 * listener here.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;

/**
 * 联系客服: a sure / cancel dialog; cancel closes it.
 */
public class LianxiKfDialog extends Dialog {

	/**
	 * This class sets no listener on it.
	 */
	@BindView(R.id.tv_sure)
	TextView tvSure;
	@BindView(R.id.tv_cancle)
	TextView tvCancle;

	public LianxiKfDialog(Context context) {
		super(context, R.style.MyDialog);
		setContentView(R.layout.dialog_lianxi_kf);
		// Binding must follow setContentView so the ids can be found.
		ButterKnife.bind(this);
		tvCancle.setOnClickListener(v -> dismiss());
	}
}
