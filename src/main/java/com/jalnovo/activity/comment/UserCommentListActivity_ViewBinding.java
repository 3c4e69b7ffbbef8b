/*
 * Binding for UserCommentListActivity. The super constructor binds llBack, then nine more views,
 * including the list, ldl and the refresh layout, are found in the same root. All lookups are
 * required, so the layout must contain every one of these ids. unbind nulls this class's fields
 * first, then calls the super class's unbind to clear llBack.
 */
package com.jalnovo.activity.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserCommentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserCommentListActivity target;

  public UserCommentListActivity_ViewBinding(UserCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCommentListActivity_ViewBinding(UserCommentListActivity target, View source) {
    // Must run first, since the super class binds the inherited llBack into the same target.
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
    target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rvCommentList'", RecyclerView.class);
    target.ldl = Utils.findRequiredViewAsType(source, R.id.ldl, "field 'ldl'", LoadDataLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserCommentListActivity target = this.target;
    // Throws on a second call. Otherwise it clears this class's target before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRightimg = null;
    target.llRightimg = null;
    target.rlTitle = null;
    target.rvCommentList = null;
    target.ldl = null;
    target.srl = null;

    // Called last, because the super class keeps its own target reference and clears llBack
    // through it.
    super.unbind();
  }
}
