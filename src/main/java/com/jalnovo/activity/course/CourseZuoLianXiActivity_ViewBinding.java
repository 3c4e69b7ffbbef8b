/*
 * Binds CourseZuoLianXiActivity's five view fields, including the pager and the timer and counter
 * labels, and sets them to null in unbind. The base binding is built first in the constructor and
 * released last in unbind.
 */
package com.jalnovo.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class CourseZuoLianXiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CourseZuoLianXiActivity target;

  @UiThread
  public CourseZuoLianXiActivity_ViewBinding(CourseZuoLianXiActivity target) {
    // Defaults the search root to the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseZuoLianXiActivity_ViewBinding(CourseZuoLianXiActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvJiaojuan = Utils.findRequiredViewAsType(source, R.id.tv_jiaojuan, "field 'tvJiaojuan'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTiHao = Utils.findRequiredViewAsType(source, R.id.tv_ti_hao, "field 'tvTiHao'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseZuoLianXiActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.vp = null;
    target.tvJiaojuan = null;
    target.tvTime = null;
    target.tvTiHao = null;

    // The base binding is released after this class's own fields are cleared.
    super.unbind();
  }
}
