/*
 * Binds LiveEndDialog's ivFinish, rbScore and tvSureComment fields to the iv_finish, rb_score and
 * tv_sure_comment views of a given view tree, checking each view's type, and nulls all three on
 * unbind.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.widget.BeautyRatingBar;

public class LiveEndDialog_ViewBinding implements Unbinder {
	private LiveEndDialog target;

	public LiveEndDialog_ViewBinding(LiveEndDialog target) {
		// The decor view is used so the lookups cover the whole dialog window, which means the
		// dialog's content must be set before this runs.
		this(target, target.getWindow().getDecorView());
	}

	public LiveEndDialog_ViewBinding(LiveEndDialog target, View source) {
		this.target = target;

		target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
		target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", BeautyRatingBar.class);
		target.tvSureComment = Utils.findRequiredViewAsType(source, R.id.tv_sure_comment, "field 'tvSureComment'", TextView.class);
	}

	@Override
	public void unbind() {
		LiveEndDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Dropping the target reference before clearing its fields makes unbind single-use, so a
		// repeat call throws.
		this.target = null;

		target.ivFinish = null;
		target.rbScore = null;
		target.tvSureComment = null;
	}
}
