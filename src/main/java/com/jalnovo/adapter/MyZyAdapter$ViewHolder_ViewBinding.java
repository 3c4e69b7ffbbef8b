/*
 * Binds the list and title views of a MyZyAdapter.ViewHolder from its item view and clears them
 * again on unbind, which may run only once per binding.
 */
package com.jalnovo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.widget.CustomExpandableListView;

public class MyZyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyZyAdapter.ViewHolder target;

  public MyZyAdapter$ViewHolder_ViewBinding(MyZyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is a view of another type, so the inflated layout
    // must hold both views.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", CustomExpandableListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyZyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.tvTitle = null;
  }
}
