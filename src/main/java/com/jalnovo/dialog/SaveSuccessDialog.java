/*
 * Shows a single-button dialog that back press or an outside touch can also dismiss. Pressing its
 * sure button dismisses it and then calls the optional CloseActivityListener. Dismissing by back
 * or outside touch does not call the listener, since only the button's handler calls it.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;

public class SaveSuccessDialog extends Dialog{

	Context context;
	@BindView(R.id.tv_sure)
	TextView tvSure;
	private View view;
	private CloseActivityListener listener;

	public SaveSuccessDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		view = View.inflate(context, R.layout.dialog_save_sucess, null);
		setContentView(view);
		ButterKnife.bind(this);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		addListener();
	}

	public void addListener(){
		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Dismiss runs before close, so the dialog is already closing when the listener
				// acts.
				SaveSuccessDialog.this.dismiss();
				if(listener != null){
					listener.close();
				}
			}
		});
	}

	public void setListener(CloseActivityListener listener){
		this.listener = listener;
	}

	public interface  CloseActivityListener{
		void close();
	}
}
