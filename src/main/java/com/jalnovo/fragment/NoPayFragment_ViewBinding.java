/*
 * Binds NoPayFragment's lvPayed and ldl fields to views in the given root by id, and
 * findRequiredViewAsType fails if either view is missing or has the wrong type. unbind clears
 * target before nulling both fields, so a second unbind throws IllegalStateException.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;

public class NoPayFragment_ViewBinding implements Unbinder {
  private NoPayFragment target;

  public NoPayFragment_ViewBinding(NoPayFragment target, View source) {
    this.target = target;

    target.lvPayed = Utils.findRequiredViewAsType(source, R.id.lv_payed, "field 'lvPayed'", ExpandableListView.class);
    target.ldl = Utils.findRequiredViewAsType(source, R.id.ldl, "field 'ldl'", LoadDataLayout.class);
  }

  @Override
  public void unbind() {
    NoPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPayed = null;
    target.ldl = null;
  }
}
