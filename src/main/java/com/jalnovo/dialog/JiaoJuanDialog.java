/*
 * Shows a two-button confirmation dialog: the sure button notifies an optional JiaoJuanListener
 * and then closes, while the cancel button only closes. The constructor inflates the layout, binds
 * the views and wires both buttons, so callers only set the listener and call show().
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;

public class JiaoJuanDialog extends Dialog{

	Context context;
	@BindView(R.id.tv_cancle)
	TextView tvCancle;
	@BindView(R.id.tv_sure)
	TextView tvSure;
	private View view;
	private JiaoJuanListener jiaoJuanListener;

	public JiaoJuanDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		view = View.inflate(context, R.layout.dialog_jiaojuan, null);
		setContentView(view);
		// Binding has to come after setContentView, because the views are looked up in the
		// window's content. setListener below needs tvSure and tvCancle to be non-null.
		ButterKnife.bind(this);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		setListener();
	}

	public void setListener(){

		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(jiaoJuanListener != null){
					jiaoJuanListener.jiaoJuan();
				}
				JiaoJuanDialog.this.dismiss();
			}
		});
		tvCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				JiaoJuanDialog.this.dismiss();
			}
		});
	}

	public void setJiaoJuanListener(JiaoJuanListener jiaoJuanListener){
		this.jiaoJuanListener = jiaoJuanListener;
	}

	public interface JiaoJuanListener{
		void jiaoJuan();
	}
}
