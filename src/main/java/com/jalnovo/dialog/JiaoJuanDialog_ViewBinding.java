/*
 * Fills JiaoJuanDialog's tvCancle and tvSure fields by looking up their ids in a view tree, and
 * clears them again on unbind. The one-argument constructor searches the dialog's window decor
 * view, so the dialog's content must already be set.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class JiaoJuanDialog_ViewBinding implements Unbinder {
	private JiaoJuanDialog target;

	public JiaoJuanDialog_ViewBinding(JiaoJuanDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	public JiaoJuanDialog_ViewBinding(JiaoJuanDialog target, View source) {
		this.target = target;

		target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
		target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
	}

	@Override
	public void unbind() {
		JiaoJuanDialog target = this.target;
		// A second unbind call throws at once instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCancle = null;
		target.tvSure = null;
	}
}
