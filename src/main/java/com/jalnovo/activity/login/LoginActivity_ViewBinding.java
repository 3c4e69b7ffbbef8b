/*
 * Binds LoginActivity's title, its two inputs and the login button, and sends login-button taps to
 * onViewClicked through a debounced listener. unbind nulls the fields first and then detaches that
 * listener.
 */
package com.jalnovo.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Kept apart from tvLogin, so unbind can still detach the listener after that field is nulled.
   */
  private View tvLoginClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // A single lookup serves both the tvLogin field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    // Debouncing ignores further taps until the main thread's next pass, so a quick double tap
    // does not send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etMobile = null;
    target.etPassword = null;
    target.tvLogin = null;

    // Removing the listener drops this view's reference to the unbound activity.
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;

    super.unbind();
  }
}
