/*
 * Assigns the dialog's two TextView fields from a view tree and throws if either id is missing.
 * unbind clears both fields and the target, and a second unbind throws IllegalStateException.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class CancleYuYueDialog_ViewBinding implements Unbinder {
  private CancleYuYueDialog target;

  public CancleYuYueDialog_ViewBinding(CancleYuYueDialog target) {
    // The one-argument form searches the dialog's decor view, which is the form
    // ButterKnife.bind(dialog) reaches.
    this(target, target.getWindow().getDecorView());
  }

  public CancleYuYueDialog_ViewBinding(CancleYuYueDialog target, View source) {
    this.target = target;

    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  public void unbind() {
    CancleYuYueDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.tvCancle = null;
  }
}
