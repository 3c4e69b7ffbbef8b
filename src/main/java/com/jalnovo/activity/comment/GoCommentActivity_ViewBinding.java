/*
 * Binding for GoCommentActivity. The super constructor binds the inherited llBack first, then nine
 * more views are found in the same root and assigned. Every lookup is required, so the layout must
 * contain all of these ids. unbind nulls this class's fields, then lets the super class clear
 * llBack and its own target.
 */
package com.jalnovo.activity.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;
import com.jalnovo.widget.BeautyRatingBar;

public class GoCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoCommentActivity target;

  public GoCommentActivity_ViewBinding(GoCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoCommentActivity_ViewBinding(GoCommentActivity target, View source) {
    // Runs first, so a missing ll_back fails before any of this class's lookups.
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", BeautyRatingBar.class);
    target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
    target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvCommentCourse = Utils.findRequiredViewAsType(source, R.id.tv_comment_course, "field 'tvCommentCourse'", TextView.class);
  }

  @Override
  public void unbind() {
    GoCommentActivity target = this.target;
    // Guards against a second unbind; this class's target is cleared before the super class's
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rbScore = null;
    target.ivRightimg = null;
    target.llRightimg = null;
    target.rlTitle = null;
    target.etComment = null;
    target.tvCommentCourse = null;

    // Must come last, because the super class clears llBack and throws if its own target is
    // already null.
    super.unbind();
  }
}
