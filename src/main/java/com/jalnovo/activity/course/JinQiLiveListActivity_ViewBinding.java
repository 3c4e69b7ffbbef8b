/*
 * Connects JinQiLiveListActivity's view fields to views looked up by id in a given root, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup is required, so a missing id or a view of another type fails while
 * binding.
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

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JinQiLiveListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JinQiLiveListActivity target;

  @UiThread
  public JinQiLiveListActivity_ViewBinding(JinQiLiveListActivity target) {
    // Binding against the decor view searches the whole window content, title bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinQiLiveListActivity_ViewBinding(JinQiLiveListActivity target, View source) {
    // The base binding runs first, so fields it binds are set before this activity's own.
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvMycourse = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvMycourse'", RecyclerView.class);
    target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
    target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.ldl = Utils.findRequiredViewAsType(source, R.id.ldl, "field 'ldl'", LoadDataLayout.class);
  }

  @Override
  public void unbind() {
    JinQiLiveListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rvMycourse = null;
    target.ivRightimg = null;
    target.llRightimg = null;
    target.rlTitle = null;
    target.srl = null;
    target.ldl = null;

    // The base fields are released last, after this class's own.
    super.unbind();
  }
}
