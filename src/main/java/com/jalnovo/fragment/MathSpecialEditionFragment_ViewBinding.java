/*
 * Looks up the three views used by MathSpecialEditionFragment by id and type and assigns them to
 * its fields, failing if any is missing or of the wrong class. unbind nulls those fields so the
 * fragment stops referencing the views.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class MathSpecialEditionFragment_ViewBinding implements Unbinder {
  private MathSpecialEditionFragment target;

  public MathSpecialEditionFragment_ViewBinding(MathSpecialEditionFragment target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.mathSpecialRv = Utils.findRequiredViewAsType(source, R.id.mathSpecialRv, "field 'mathSpecialRv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MathSpecialEditionFragment target = this.target;
    // Nulling target below makes a repeated unbind throw instead of silently clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.mathSpecialRv = null;
    target.tvTitle = null;
  }
}
