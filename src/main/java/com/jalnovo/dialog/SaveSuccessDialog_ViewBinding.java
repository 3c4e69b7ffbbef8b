/*
 * Binds SaveSuccessDialog's tvSure to the tv_sure TextView of a view tree and clears it on unbind;
 * a missing or wrongly typed view fails at bind time.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class SaveSuccessDialog_ViewBinding implements Unbinder {
	private SaveSuccessDialog target;

	public SaveSuccessDialog_ViewBinding(SaveSuccessDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	public SaveSuccessDialog_ViewBinding(SaveSuccessDialog target, View source) {
		this.target = target;

		target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
	}

	@Override
	public void unbind() {
		SaveSuccessDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// A repeat unbind then throws instead of clearing twice.
		this.target = null;

		target.tvSure = null;
	}
}
