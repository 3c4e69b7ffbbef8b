/*
 * Finds the question-list fragment's RecyclerView by id and assigns it on construction, then nulls
 * it on unbind. The id must exist and hold a RecyclerView, or construction fails, and a second
 * unbind throws.
 */
package com.jalnovo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class WenTiListFragment_ViewBinding implements Unbinder {
  private WenTiListFragment target;

  public WenTiListFragment_ViewBinding(WenTiListFragment target, View source) {
    this.target = target;

    target.rvWenti = Utils.findRequiredViewAsType(source, R.id.rv_wenti, "field 'rvWenti'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WenTiListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWenti = null;
  }
}
