/*
 * Binds SurePayDialog's tvSure and tvCancle and sends clicks on both to onViewClick through
 * debouncing listeners. It keeps its own references to the two views so unbind can remove their
 * listeners after the dialog's fields are nulled.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class SurePayDialog_ViewBinding implements Unbinder {
	private SurePayDialog target;

	private View tvSureView;
	private View tvCancleView;

	public SurePayDialog_ViewBinding(SurePayDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	public SurePayDialog_ViewBinding(final SurePayDialog target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClick'");
		target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
		tvSureView = view;
		// DebouncingOnClickListener ignores a click that arrives before the previous click's
		// handling has been released, so a quick double tap calls onViewClick once rather than
		// twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClick'");
		target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
		tvCancleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		SurePayDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvSure = null;
		target.tvCancle = null;

		// Removing the listeners stops later clicks from reaching a target whose fields are now
		// null.
		tvSureView.setOnClickListener(null);
		tvSureView = null;
		tvCancleView.setOnClickListener(null);
		tvCancleView = null;
	}
}
