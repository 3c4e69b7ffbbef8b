/*
 * Connects ExChangePsActiivty's fields to its layout views and routes clicks on the confirm view
 * to onViewClicked. The constructor looks up the views by id, failing on a missing id or wrong
 * type, and keeps the clickable view for unbind. unbind nulls every field, detaches the listener
 * and defers to the base binding; calling it twice throws.
 */
package com.jalnovo.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class ExChangePsActiivty_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ExChangePsActiivty target;

  /**
   * Held only so unbind can detach the listener added in the constructor.
   */
  private View tvSureClickView;

  public ExChangePsActiivty_ViewBinding(ExChangePsActiivty target) {
    // Without an explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExChangePsActiivty_ViewBinding(final ExChangePsActiivty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    // The debouncing listener ignores taps that come in rapid succession, which keeps a double tap
    // from posting the password change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExChangePsActiivty target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etSurePassword = null;
    target.tvSure = null;

    // The listener captures the activity, so removing it lets the view stop referencing the
    // activity.
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;

    super.unbind();
  }
}
