/*
 * Wires CourseDetailActivity's annotated fields to the views in its layout and sends clicks on the
 * consult button, the buy button and the grey backdrop to onViewClick. The constructor looks each
 * view up by id under the given root. A required lookup throws if the view is missing or of the
 * wrong type, naming the field in the message. unbind nulls every bound field, removes the three
 * click listeners and then calls the base unbind; it can run only once.
 */
package com.jalnovo.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;
import com.jalnovo.widget.NoScrollViewPages;

public class CourseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseDetailActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View tvCourseZixunView;

  private View tvGoBuyView;

  private View bgGrayView;

  /**
   * Uses the activity's decor view as the root, so each id is searched in the whole window.
   */
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    // The base class binds its own fields first, before this class binds the course fields.
    super(target, source);

    this.target = target;

    View view;
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    target.tvShiting = Utils.findRequiredViewAsType(source, R.id.tv_shiting, "field 'tvShiting'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tabDes = Utils.findRequiredViewAsType(source, R.id.tab_des, "field 'tabDes'", RadioButton.class);
    target.tabCourse = Utils.findRequiredViewAsType(source, R.id.tab_course, "field 'tabCourse'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPages.class);
    view = Utils.findRequiredView(source, R.id.tv_course_zixun, "field 'tvCourseZixun' and method 'onViewClick'");
    target.tvCourseZixun = Utils.castView(view, R.id.tv_course_zixun, "field 'tvCourseZixun'", TextView.class);
    tvCourseZixunView = view;
    // DebouncingOnClickListener ignores a tap that lands before the previous one is handled, so a
    // fast double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'tvGoBuy' and method 'onViewClick'");
    target.tvGoBuy = Utils.castView(view, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
    tvGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bg_gray, "field 'bgGray' and method 'onViewClick'");
    // The backdrop is bound as a plain View, so it needs no cast.
    target.bgGray = view;
    bgGrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvMsk = Utils.findRequiredViewAsType(source, R.id.rv_msk, "field 'rvMsk'", RecyclerView.class);
    target.llChooseTime = Utils.findRequiredViewAsType(source, R.id.ll_choose_time, "field 'llChooseTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;
    target.tvShiting = null;
    target.ivImg = null;
    target.ivBack = null;
    target.llShare = null;
    target.tabDes = null;
    target.tabCourse = null;
    target.rg = null;
    target.vp = null;
    target.tvCourseZixun = null;
    target.tvGoBuy = null;
    target.llBottom = null;
    target.bgGray = null;
    target.rvMsk = null;
    target.llChooseTime = null;

    // Listeners are removed from the saved views, not from the target's fields, which were just
    // set to null.
    tvCourseZixunView.setOnClickListener(null);
    tvCourseZixunView = null;
    tvGoBuyView.setOnClickListener(null);
    tvGoBuyView = null;
    bgGrayView.setOnClickListener(null);
    bgGrayView = null;

    super.unbind();
  }
}
