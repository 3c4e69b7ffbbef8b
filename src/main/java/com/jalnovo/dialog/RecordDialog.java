/*
 * Shows a recording dialog tied to a given file; back press and outside touch cannot close it, so
 * the user has to pick sure or cancel. Sure calls recordComplete, when a listener is set, before
 * closing. Cancel calls cancleRecord only when Util.isExist(file) returns true and a listener is
 * set, then closes. The listener is set through setlistener (lowercase l), which is separate from
 * setListener, the method that wires the buttons.
 */
package com.jalnovo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;
import com.jalnovo.utils.Util;

import java.io.File;

import pl.droidsonroids.gif.GifImageView;

public class RecordDialog extends Dialog{

	Context context;
	@BindView(R.id.iv_recording)
	GifImageView ivRecording;
	@BindView(R.id.tv_sure)
	TextView tvSure;
	@BindView(R.id.tv_cancle)
	TextView tvCancle;
	private View view;
	private  RecordVoiceListener recordVoiceListener;
	private File file;

	public RecordDialog(Context context, File file) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.file = file;
		view = View.inflate(context, R.layout.dialog_record_voice, null);
		setContentView(view);
		ButterKnife.bind(this);
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		setListener();

	}

	public void setListener(){

		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(recordVoiceListener != null){
					recordVoiceListener.recordComplete();
				}
				RecordDialog.this.dismiss();
			}
		});
		tvCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// When this check fails, cancel closes without calling back, so cancleRecord runs
				// only for cases where Util.isExist accepted the file.
				if(Util.isExist(file) && recordVoiceListener != null){
					recordVoiceListener.cancleRecord();
				}
				RecordDialog.this.dismiss();

			}
		});
	}

	public void setlistener(RecordVoiceListener recordVoiceListener){
		this.recordVoiceListener = recordVoiceListener;
	}

	public interface RecordVoiceListener{
		void recordComplete();
		void cancleRecord();
	}
}
