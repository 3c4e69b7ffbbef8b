/*
 * Binds CourseSecondListFragment's seven views from a root view that the caller passes in, and
 * clears them again on unbind. Unlike the dialog bindings, there is no single-argument
 * constructor, so the caller must provide the fragment's inflated view. No click listeners are
 * attached here, because the fragment wires tvZbTime itself in addListeners.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;

public class CourseSecondListFragment_ViewBinding implements Unbinder {
  private CourseSecondListFragment target;

  @UiThread
  public CourseSecondListFragment_ViewBinding(CourseSecondListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has the wrong type, so fragment_course_secondlist
    // must contain all seven ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManCount = Utils.findRequiredViewAsType(source, R.id.tv_man_count, "field 'tvManCount'", TextView.class);
    target.tvCurseCount = Utils.findRequiredViewAsType(source, R.id.tv_curse_count, "field 'tvCurseCount'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ExpandableListView.class);
    target.ldl = Utils.findRequiredViewAsType(source, R.id.ldl, "field 'ldl'", LoadDataLayout.class);
    target.tvZbTime = Utils.findRequiredViewAsType(source, R.id.tv_zb_time, "field 'tvZbTime'", TextView.class);
    target.llZbTime = Utils.findRequiredViewAsType(source, R.id.ll_zb_time, "field 'llZbTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSecondListFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvManCount = null;
    target.tvCurseCount = null;
    target.lv = null;
    target.ldl = null;
    target.tvZbTime = null;
    target.llZbTime = null;
  }
}
