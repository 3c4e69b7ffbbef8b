/*
 * Binds a payment-result fragment's expandable list and load-state layout from its root view, and
 * clears them on unbind; construction must come first, since unbind reads the stored target.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;

public class PaySuccessedFragment_ViewBinding implements Unbinder {
  private PaySuccessedFragment target;

  public PaySuccessedFragment_ViewBinding(PaySuccessedFragment target, View source) {
    this.target = target;

    target.lvPayed = Utils.findRequiredViewAsType(source, R.id.lv_payed, "field 'lvPayed'", ExpandableListView.class);
    target.ldl = Utils.findRequiredViewAsType(source, R.id.ldl, "field 'ldl'", LoadDataLayout.class);
  }

  @Override
  public void unbind() {
    PaySuccessedFragment target = this.target;
    // A second unbind throws here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPayed = null;
    target.ldl = null;
  }
}
