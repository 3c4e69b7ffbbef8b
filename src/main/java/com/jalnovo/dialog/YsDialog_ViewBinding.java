/*
 * Connects a YsDialog to its four text views. The constructor looks up each required view by id,
 * assigns it to the dialog's field, keeps its own reference, and attaches a debouncing click
 * listener that forwards to the dialog's onViewClick. That method then tells the views apart by
 * id. unbind nulls the dialog's fields, detaches every listener, and throws if it is called a
 * second time.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class YsDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then treats null as "already unbound".
   */
  private YsDialog target;

  /**
   * The view references are kept here so that unbind can remove the listeners independently of the
   * dialog's fields.
   */
  private View tvUseragreeView;

  private View tvYinshizhengceView;

  private View tvSureView;

  private View tvCancleView;

  @UiThread
  public YsDialog_ViewBinding(YsDialog target) {
    // The decor view contains the inflated dialog_ys layout only after the dialog's setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YsDialog_ViewBinding(final YsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_useragree, "field 'tvUseragree' and method 'onViewClick'");
    target.tvUseragree = Utils.castView(view, R.id.tv_useragree, "field 'tvUseragree'", TextView.class);
    tvUseragreeView = view;
    // All four listeners forward to the same onViewClick, which chooses what to do from the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinshizhengce, "field 'tvYinshizhengce' and method 'onViewClick'");
    target.tvYinshizhengce = Utils.castView(view, R.id.tv_yinshizhengce, "field 'tvYinshizhengce'", TextView.class);
    tvYinshizhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YsDialog target = this.target;
    // Guards against a double unbind, which would otherwise hit the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUseragree = null;
    target.tvYinshizhengce = null;
    target.tvSure = null;
    target.tvCancle = null;

    // Detaching the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    tvUseragreeView.setOnClickListener(null);
    tvUseragreeView = null;
    tvYinshizhengceView.setOnClickListener(null);
    tvYinshizhengceView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
