/*
 * Shows a confirm/cancel dialog whose clicks arrive through onViewClick, which is bound to both
 * buttons. Sure calls the optional OnYuYueListener's onYuYue, and any click on either button then
 * dismisses the dialog.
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

public class SurePayDialog extends Dialog{

	Context context;
	@BindView(R.id.tv_sure)
	TextView tvSure;
	@BindView(R.id.tv_cancle)
	TextView tvCancle;
	private View view;
	private OnYuYueListener mListener;

	public SurePayDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		view = View.inflate(context, R.layout.dialog_sure_pay, null);
		setContentView(view);
		ButterKnife.bind(this);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
	}

	public void setListener(OnYuYueListener mListener){
		this.mListener = mListener;
	}

	@OnClick({R.id.tv_sure, R.id.tv_cancle})
	public void onViewClick(View view) {
		// Only tv_sure has a case, so a tv_cancle click skips the switch and goes straight to
		// dismiss.
		switch (view.getId()){
			case R.id.tv_sure:
				if(mListener != null){
					mListener.onYuYue();
				}
				break;
		}
		dismiss();
	}

	public interface OnYuYueListener{
		void onYuYue();
	}
}
