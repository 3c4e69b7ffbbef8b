/*
 * Binds SureYuYueDialog's head image, teacher name, course name, start time, end time and sure
 * button from a view tree; each one is a required lookup with a type check. Only tv_sure gets a
 * click listener, a debouncing one that forwards to onViewClick. The binding keeps that view in
 * tvSureView so unbind can detach the listener. Unbind nulls all six fields and then removes the
 * listener.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SureYuYueDialog_ViewBinding implements Unbinder {
	private SureYuYueDialog target;

	private View tvSureView;

	public SureYuYueDialog_ViewBinding(SureYuYueDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	public SureYuYueDialog_ViewBinding(final SureYuYueDialog target, View source) {
		this.target = target;

		View view;
		target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", RoundedImageView.class);
		target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
		target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
		target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
		target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
		// tv_sure is fetched once as a plain View and cast separately, because the same view is
		// both stored in the field and given the click listener.
		view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClick'");
		target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
		tvSureView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		SureYuYueDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivHeadimg = null;
		target.tvTeacherName = null;
		target.tvCourseName = null;
		target.tvStartTime = null;
		target.tvEndTime = null;
		target.tvSure = null;

		// Detaching uses the saved tvSureView, because target.tvSure has just been nulled.
		tvSureView.setOnClickListener(null);
		tvSureView = null;
	}
}
