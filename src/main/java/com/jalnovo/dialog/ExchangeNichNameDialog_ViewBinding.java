/*
 * Looks up tv_sure and et_nickname in the dialog's view tree, throwing if either is missing, and
 * forwards tv_sure clicks to onViewClick through ButterKnife's debouncing listener. tvSureView
 * keeps the clicked view so unbind can detach the listener. unbind nulls both fields and throws on
 * a second call.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class ExchangeNichNameDialog_ViewBinding implements Unbinder {
  private ExchangeNichNameDialog target;

  private View tvSureView;

  /**
   * Reached by ButterKnife.bind(dialog), which finds the views in the window's decor view, so the
   * content must already be set.
   */
  public ExchangeNichNameDialog_ViewBinding(ExchangeNichNameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeNichNameDialog_ViewBinding(final ExchangeNichNameDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    ExchangeNichNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.etNickname = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
