/*
 * Finds tv_title and tv_content on the given source, stores them in UserAgreeActivity's protected
 * fields, and clears them again on unbind.
 */
package com.jalnovo.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

/**
 * Also used for YsZhengCeActivity and AboutUsActivity, which have no binding of their own:
 * ButterKnife falls back to the superclass's binding.
 */
public class UserAgreeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserAgreeActivity target;

  public UserAgreeActivity_ViewBinding(UserAgreeActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreeActivity_ViewBinding(UserAgreeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both ids must exist in every layout bound this way, including the subclasses' layouts, or
    // findRequiredViewAsType throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAgreeActivity target = this.target;
    // A repeat unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    super.unbind();
  }
}
