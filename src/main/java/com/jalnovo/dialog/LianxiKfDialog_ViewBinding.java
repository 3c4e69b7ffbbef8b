/*
 * Looks up the tv_sure and tv_cancle views in a view tree and stores them in a LianxiKfDialog's
 * tvSure and tvCancle fields; unbind nulls both. Each lookup is required, so a layout that lacks
 * either id, or has a non-TextView there, throws at bind time.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class LianxiKfDialog_ViewBinding implements Unbinder {
	private LianxiKfDialog target;

	public LianxiKfDialog_ViewBinding(LianxiKfDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	public LianxiKfDialog_ViewBinding(LianxiKfDialog target, View source) {
		this.target = target;

		target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
		target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
	}

	@Override
	public void unbind() {
		LianxiKfDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first means a second unbind hits the check above and throws.
		this.target = null;

		target.tvSure = null;
		target.tvCancle = null;
	}
}
