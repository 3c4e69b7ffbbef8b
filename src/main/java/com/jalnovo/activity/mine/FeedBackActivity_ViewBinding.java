/*
 * Connects FeedBackActivity's title, input and submit fields to their layout views and forwards
 * submit clicks to onViewClicked. unbind nulls the fields, detaches the click listener and defers
 * to the base binding; it throws if called twice.
 */
package com.jalnovo.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class FeedBackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedBackActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View tvSubmitClickView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Defaults the lookup root to the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    // Debounced, so rapid repeated taps on submit produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // target being null means unbind already ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.tvSubmit = null;

    // The listener holds the activity through target, so removing it lets the view stop
    // referencing the activity.
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;

    super.unbind();
  }
}
