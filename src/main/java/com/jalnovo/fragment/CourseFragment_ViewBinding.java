/*
 * Connects CourseFragment to its inflated layout. The constructor finds each of the 17 bound views
 * in source, casts it to the field's type and stores it in the fragment. For the six views handled
 * by onViewClick it also sets a click listener that forwards to that method, and keeps those views
 * in its own fields so unbind can detach the listeners. unbind clears the fragment's view fields
 * and those listeners; it can run only once, because a second call finds target null and throws.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.widget.CustomGridView;
import com.jalnovo.widget.SuperExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private CourseFragment target;

  private View tvInputView;
  private View tvMycourseView;
  private View llMoreCourseView;
  private View ivZt1View;
  private View ivZt2View;
  private View tvClassNameView;

  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    // Holds the view being wired: each clickable view is looked up as a plain View, cast for the
    // fragment field and kept uncast for unbind.
    View view;
    // The description string names the field in the exception thrown when the id is missing from
    // source or the view has another type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClick'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
    tvInputView = view;
    // The debouncing listener passes on only the first of clicks arriving together, then hands the
    // clicked view to onViewClick, whose switch picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mycourse, "field 'tvMycourse' and method 'onViewClick'");
    target.tvMycourse = Utils.castView(view, R.id.tv_mycourse, "field 'tvMycourse'", TextView.class);
    tvMycourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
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
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zt1, "field 'ivZt1' and method 'onViewClick'");
    target.ivZt1 = Utils.castView(view, R.id.iv_zt1, "field 'ivZt1'", ImageView.class);
    ivZt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zt2, "field 'ivZt2' and method 'onViewClick'");
    target.ivZt2 = Utils.castView(view, R.id.iv_zt2, "field 'ivZt2'", ImageView.class);
    ivZt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These four views get fields only; rl_class and ll_bottom receive their click listeners in
    // the fragment's addListeners.
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", GridView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llTypeList = Utils.findRequiredViewAsType(source, R.id.ll_type_list, "field 'llTypeList'", LinearLayout.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName' and method 'onViewClick'");
    target.tvClassName = Utils.castView(view, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    tvClassNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // Taking target into a local and nulling the field before any other work makes a repeated
    // unbind fail here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so the views cannot be
    // reached through the fragment after unbind.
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

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment as target.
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
