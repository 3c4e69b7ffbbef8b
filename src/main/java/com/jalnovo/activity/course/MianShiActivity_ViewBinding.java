/*
 * Connects MianShiActivity's seven view fields to views looked up by id in a given root, and sets
 * them back to null on unbind. The one-argument constructor takes the activity window's decor view
 * as the root. Every lookup is required, so a missing id or a view of the wrong type fails as soon
 * as binding runs.
 */
package com.jalnovo.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class MianShiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MianShiActivity target;

  @UiThread
  public MianShiActivity_ViewBinding(MianShiActivity target) {
    // The decor view holds the whole window content, so both the title bar and the list are found
    // in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MianShiActivity_ViewBinding(MianShiActivity target, View source) {
    // The base binding is done first, so the base fields are ready before these ones.
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
    target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MianShiActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRightimg = null;
    target.llRightimg = null;
    target.rlTitle = null;
    target.rv = null;

    // The base fields are released after this class's own.
    super.unbind();
  }
}
