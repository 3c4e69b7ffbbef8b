/*
 * Binds the six views of SureOrderActivity's confirmation layout by id: the header title, course
 * image, name, info, price and pay button. It nulls them all on unbind. No click listeners are set
 * here; the pay button's listener is attached in the activity's setListener.
 */
package com.jalnovo.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class SureOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SureOrderActivity target;

  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    // Uses the decor view as the source, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SureOrderActivity_ViewBinding(SureOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // findRequiredViewAsType throws if tv_pay is absent or not a TextView, so binding fails before
    // the activity uses any of these fields.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    SureOrderActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.tvCourseName = null;
    target.tvCourseInfo = null;
    target.tvMoney = null;
    // Only fields are cleared, because this binding attached no listeners.
    target.tvPay = null;

    super.unbind();
  }
}
