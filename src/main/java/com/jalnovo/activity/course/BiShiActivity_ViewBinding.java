/*
 * Binds BiShiActivity's seven view fields to views found by id, and clears them again in unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument form takes
 * the root from the caller. The base binding is built before these lookups, and unbind clears this
 * class's fields before calling super.unbind.
 */
package com.jalnovo.activity.course;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class BiShiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BiShiActivity target;

  @UiThread
  public BiShiActivity_ViewBinding(BiShiActivity target) {
    // Uses the whole window's view tree as the search root, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiShiActivity_ViewBinding(BiShiActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
    target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    BiShiActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRightimg = null;
    target.llRightimg = null;
    target.rlTitle = null;
    target.elv = null;

    // The base binding's fields are released only after this class's own fields.
    super.unbind();
  }
}
