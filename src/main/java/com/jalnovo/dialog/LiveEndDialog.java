/*
 * Shows a dialog with a close icon, a rating bar and a comment button. The constructor inflates
 * the layout, binds the three views and attaches click handlers. The close icon and the comment
 * button both just dismiss the dialog, and the rating bar gets no listener here.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;
import com.jalnovo.widget.BeautyRatingBar;

public class LiveEndDialog extends Dialog {

	Context context;
	@BindView(R.id.iv_finish)
	ImageView ivFinish;
	@BindView(R.id.rb_score)
	BeautyRatingBar rbScore;
	@BindView(R.id.tv_sure_comment)
	TextView tvSureComment;
	private View view;

	public LiveEndDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		view = View.inflate(context, R.layout.dialog_live_end, null);
		setContentView(view);
		ButterKnife.bind(this);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		// Must run after ButterKnife.bind, or ivFinish and tvSureComment would still be null.
		setListener();
	}

	public void setListener() {
		ivFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LiveEndDialog.this.dismiss();
			}
		});
		tvSureComment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LiveEndDialog.this.dismiss();
			}
		});
	}
}
