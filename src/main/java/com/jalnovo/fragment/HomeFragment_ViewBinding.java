/*
 * Connects HomeFragment's annotated fields to views in an inflated layout. The constructor looks
 * up each id in source, casts it to the field's declared type and stores it on the fragment. For
 * the six clickable ids it also keeps the view and attaches a listener that forwards to
 * onViewClick. unbind reverses all of this once, and a second call throws.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.widget.CustomGridView;
import com.jalnovo.widget.SuperExpandableListView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * These are kept only so unbind can remove the click listeners it attached.
   */
  private View tvInputView;
  private View tvMycourseView;
  private View llMoreCourseView;
  private View ivZt1View;
  private View ivZt2View;
  private View tvClassNameView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has the wrong type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClick'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
    tvInputView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start the same
    // screen twice. Each of the six listeners forwards the tapped view, and onViewClick switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mycourse, "field 'tvMycourse' and method 'onViewClick'");
    target.tvMycourse = Utils.castView(view, R.id.tv_mycourse, "field 'tvMycourse'", TextView.class);
    tvMycourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llActionbar = Utils.findRequiredViewAsType(source, R.id.ll_actionbar, "field 'llActionbar'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CustomGridView.class);
    target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lvCourse'", SuperExpandableListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more_course, "field 'llMoreCourse' and method 'onViewClick'");
    target.llMoreCourse = Utils.castView(view, R.id.ll_more_course, "field 'llMoreCourse'", LinearLayout.class);
    llMoreCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zt1, "field 'ivZt1' and method 'onViewClick'");
    target.ivZt1 = Utils.castView(view, R.id.iv_zt1, "field 'ivZt1'", RoundedImageView.class);
    ivZt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zt2, "field 'ivZt2' and method 'onViewClick'");
    target.ivZt2 = Utils.castView(view, R.id.iv_zt2, "field 'ivZt2'", RoundedImageView.class);
    ivZt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", GridView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llTypeList = Utils.findRequiredViewAsType(source, R.id.ll_type_list, "field 'llTypeList'", LinearLayout.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName' and method 'onViewClick'");
    target.tvClassName = Utils.castView(view, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    tvClassNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind, because the target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the guard above is already
    // armed even if a later step fails.
    this.target = null;

    // Nulls every bound field so the fragment stops referencing the old view tree. Views used
    // after this point will fail.
    target.llBack = null;
    target.tvInput = null;
    target.tvMycourse = null;
    target.llActionbar = null;
    target.banner = null;
    target.gridView = null;
    target.lvCourse = null;
    target.srl = null;
    target.tvName = null;
    target.llMoreCourse = null;
    target.ivZt1 = null;
    target.ivZt2 = null;
    target.gvType = null;
    target.llBottom = null;
    target.llTypeList = null;
    target.rlClass = null;
    target.tvClassName = null;

    // Removes each listener so the views no longer hold a path back to the fragment.
    tvInputView.setOnClickListener(null);
    tvInputView = null;
    tvMycourseView.setOnClickListener(null);
    tvMycourseView = null;
    llMoreCourseView.setOnClickListener(null);
    llMoreCourseView = null;
    ivZt1View.setOnClickListener(null);
    ivZt1View = null;
    ivZt2View.setOnClickListener(null);
    ivZt2View = null;
    tvClassNameView.setOnClickListener(null);
    tvClassNameView = null;
  }
}
