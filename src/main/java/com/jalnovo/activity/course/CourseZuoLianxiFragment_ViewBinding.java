/*
 * Binds CourseZuoLianxiFragment's seven view fields from the fragment's view and clears them in
 * unbind. Unlike the activity bindings, it implements Unbinder directly and has only the
 * two-argument constructor, so the caller must pass the inflated view as source. Every field here,
 * including the WebView and the answer panel, is required. unbind sets each one back to null.
 */
package com.jalnovo.activity.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class CourseZuoLianxiFragment_ViewBinding implements Unbinder {
  private CourseZuoLianxiFragment target;

  @UiThread
  public CourseZuoLianxiFragment_ViewBinding(CourseZuoLianxiFragment target, View source) {
    this.target = target;

    // Lookups run against source and fail at bind time if an id is missing or names a view of
    // another type.
    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", WebView.class);
    target.lvDaan = Utils.findRequiredViewAsType(source, R.id.lv_daan, "field 'lvDaan'", ListView.class);
    target.tv_look_daan = Utils.findRequiredViewAsType(source, R.id.tv_look_daan, "field 'tv_look_daan'", TextView.class);
    target.llDaan = Utils.findRequiredViewAsType(source, R.id.ll_daan, "field 'llDaan'", LinearLayout.class);
    target.rightAnswer = Utils.findRequiredViewAsType(source, R.id.right_answer, "field 'rightAnswer'", TextView.class);
    target.myAnswer = Utils.findRequiredViewAsType(source, R.id.my_answer, "field 'myAnswer'", TextView.class);
    target.tvDaanExplain = Utils.findRequiredViewAsType(source, R.id.tv_daan_explain, "field 'tvDaanExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseZuoLianxiFragment target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb = null;
    target.lvDaan = null;
    target.tv_look_daan = null;
    target.llDaan = null;
    target.rightAnswer = null;
    target.myAnswer = null;
    // There is no base binding, so nothing further is released after these fields.
    target.tvDaanExplain = null;
  }
}
