/*
 * Binds MyZyFragment's ldl and rvKb fields to views in the given root by id, and
 * findRequiredViewAsType fails if either view is missing or has the wrong type. unbind clears
 * target before nulling both fields, so a second unbind throws IllegalStateException.
 */
package com.jalnovo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;

public class MyZyFragment_ViewBinding implements Unbinder {
  private MyZyFragment target;

  public MyZyFragment_ViewBinding(MyZyFragment target, View source) {
    this.target = target;

    target.ldl = Utils.findRequiredViewAsType(source, R.id.ldl, "field 'ldl'", LoadDataLayout.class);
    target.rvKb = Utils.findRequiredViewAsType(source, R.id.rv_kb, "field 'rvKb'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyZyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ldl = null;
    target.rvKb = null;
  }
}
