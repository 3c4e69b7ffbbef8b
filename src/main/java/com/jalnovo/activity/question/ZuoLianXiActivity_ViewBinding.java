/*
 * A ButterKnife view binding that, when built, looks up the nine views of the practice screen by
 * id and stores them in the activity's fields. unbind clears them again. The base class binds and
 * unbinds the views of the parent activity.
 */
package com.jalnovo.activity.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;
import com.jalnovo.widget.WrapContentHeightViewPager;

public class ZuoLianXiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZuoLianXiActivity target;

  @UiThread
  public ZuoLianXiActivity_ViewBinding(ZuoLianXiActivity target) {
    // With no source view given, the window's decor view is the root the ids are searched in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoLianXiActivity_ViewBinding(ZuoLianXiActivity target, View source) {
    // The base class binds its own views before this one binds the screen's views.
    super(target, source);

    this.target = target;

    // A missing view or a view of the wrong type throws an exception naming the field given in the
    // description string.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTiHao = Utils.findRequiredViewAsType(source, R.id.tv_ti_hao, "field 'tvTiHao'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", WrapContentHeightViewPager.class);
    target.tvTiName = Utils.findRequiredViewAsType(source, R.id.tv_ti_name, "field 'tvTiName'", TextView.class);
    target.tvZuoti = Utils.findRequiredViewAsType(source, R.id.tv_zuoti, "field 'tvZuoti'", TextView.class);
    target.tvJiaojuan = Utils.findRequiredViewAsType(source, R.id.tv_jiaojuan, "field 'tvJiaojuan'", TextView.class);
    target.tvDaTika = Utils.findRequiredViewAsType(source, R.id.tv_da_tika, "field 'tvDaTika'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZuoLianXiActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTime = null;
    target.tvTiHao = null;
    target.vp = null;
    target.tvTiName = null;
    target.tvZuoti = null;
    target.tvJiaojuan = null;
    target.tvDaTika = null;
    target.llBottom = null;

    // The base class releases its bindings only after this class has cleared its own fields.
    super.unbind();
  }
}
