/*
 * Assigns RecordDialog's ivRecording, tvSure and tvCancle from the matching ids in a view tree,
 * requiring each to exist with the expected type, and sets them back to null on unbind.
 * ivRecording is typed as GifImageView, so the layout must use that class at iv_recording.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;

import pl.droidsonroids.gif.GifImageView;

public class RecordDialog_ViewBinding implements Unbinder {
	private RecordDialog target;

	public RecordDialog_ViewBinding(RecordDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	public RecordDialog_ViewBinding(RecordDialog target, View source) {
		this.target = target;

		target.ivRecording = Utils.findRequiredViewAsType(source, R.id.iv_recording, "field 'ivRecording'", GifImageView.class);
		target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
		target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
	}

	@Override
	public void unbind() {
		RecordDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first turns any later unbind into an IllegalStateException.
		this.target = null;

		target.ivRecording = null;
		target.tvSure = null;
		target.tvCancle = null;
	}
}
