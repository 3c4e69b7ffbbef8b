/*
 * Shows a three-choice dialog (take photo, choose photo, cancel) whose clicks all reach
 * onViewClick through ButterKnife's OnClick binding. Each choice calls its matching
 * OnDialogListener method when a listener is set, and every choice then dismisses the dialog.
 * Dismissing by back press or outside touch calls none of the listener's methods.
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

public class TakePhotoDialog extends Dialog {
	Context context;
	@BindView(R.id.tv_take_photo)
	TextView tvTakePhoto;
	@BindView(R.id.tv_choose_photo)
	TextView tvChoosePhoto;
	@BindView(R.id.tv_cancle)
	TextView tvCancle;
	private View view;
	private OnDialogListener mListener;

	public TakePhotoDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		view = View.inflate(context, R.layout.dialog_takephoto, null);
		setContentView(view);
		ButterKnife.bind(this);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
	}

	public void setListener(OnDialogListener mListener) {
		this.mListener = mListener;
	}

	@OnClick({R.id.tv_take_photo, R.id.tv_choose_photo, R.id.tv_cancle})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.tv_take_photo:
				if (mListener != null) {
					mListener.onTakePhoto();
				}
				break;
			case R.id.tv_choose_photo:
				if (mListener != null) {
					mListener.onChoosePhoto();
				}
				break;
			case R.id.tv_cancle:
				if (mListener != null) {
					mListener.onCancle();
				}
				break;
		}
		// Dismiss comes after the switch, so the dialog closes even when no listener is set.
		dismiss();
	}

	public interface OnDialogListener {
		void onTakePhoto();

		void onChoosePhoto();

		void onCancle();
	}
}
