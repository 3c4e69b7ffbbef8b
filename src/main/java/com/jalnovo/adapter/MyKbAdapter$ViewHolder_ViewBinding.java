/*
 * Binds MyKbAdapter.ViewHolder's title text view and expandable list from the row view into the
 * holder's fields, failing if either is missing or of the wrong type. unbind clears both fields
 * and may run only once.
 */
package com.jalnovo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.widget.CustomExpandableListView;

public class MyKbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyKbAdapter.ViewHolder target;

  @UiThread
  public MyKbAdapter$ViewHolder_ViewBinding(MyKbAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", CustomExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKbAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lv = null;
  }
}
