/*
 * Connects LuBoSecondFragment's four @BindView fields to views in the inflated layout, looking
 * each one up by id and type and failing if it is missing or of the wrong class. unbind clears the
 * fields and may run only once per binding.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class LuBoSecondFragment_ViewBinding implements Unbinder {
  private LuBoSecondFragment target;

  public LuBoSecondFragment_ViewBinding(LuBoSecondFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.luboHomeListRv = Utils.findRequiredViewAsType(source, R.id.luboHomeListRv, "field 'luboHomeListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LuBoSecondFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.luboHomeListRv = null;
  }
}
