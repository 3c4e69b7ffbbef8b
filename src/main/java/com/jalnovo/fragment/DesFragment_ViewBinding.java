/*
 * Binds the course description views and their clicks. The constructor stores each found view in
 * the fragment, and it attaches debounced click listeners to the comment button, the rating area
 * and the class time row, all of which call onViewClick. unbind clears the fragment's fields, then
 * removes those listeners using views kept in this object.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.widget.BeautyRatingBar;
import com.jalnovo.widget.LollipopFixedWebView;

public class DesFragment_ViewBinding implements Unbinder {
  private DesFragment target;

  /**
   * These keep the clickable views so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View llShadeClick;

  private View tvCommentClick;

  private View tvZbTimeClick;

  public DesFragment_ViewBinding(final DesFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvManCount = Utils.findRequiredViewAsType(source, R.id.tv_man_count, "field 'tvManCount'", TextView.class);
    target.tvCurseCount = Utils.findRequiredViewAsType(source, R.id.tv_curse_count, "field 'tvCurseCount'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", BeautyRatingBar.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // Finding the view and casting it are separate steps, so the same view can also receive the
    // click listener. The description names both the field and the method, so a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.ll_shade, "field 'llShade' and method 'onViewClick'");
    target.llShade = Utils.castView(view, R.id.ll_shade, "field 'llShade'", LinearLayout.class);
    llShadeClick = view;
    // DebouncingOnClickListener drops quick repeat taps, so a double tap does not start two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llPingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'llPingjia'", LinearLayout.class);
    // Bound as LollipopFixedWebView, so the layout must declare that class for this id.
    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", LollipopFixedWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zb_time, "field 'tvZbTime' and method 'onViewClick'");
    target.tvZbTime = Utils.castView(view, R.id.tv_zb_time, "field 'tvZbTime'", TextView.class);
    tvZbTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llZbTime = Utils.findRequiredViewAsType(source, R.id.ll_zb_time, "field 'llZbTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DesFragment target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvManCount = null;
    target.tvCurseCount = null;
    target.tvScore = null;
    target.rbScore = null;
    target.tvCommentCount = null;
    target.llShade = null;
    target.llPingjia = null;
    target.wb = null;
    target.tvComment = null;
    target.tvZbTime = null;
    target.llZbTime = null;

    // The listeners are removed through the saved views because the fragment's fields are already
    // null at this point.
    llShadeClick.setOnClickListener(null);
    llShadeClick = null;
    tvCommentClick.setOnClickListener(null);
    tvCommentClick = null;
    tvZbTimeClick.setOnClickListener(null);
    tvZbTimeClick = null;
  }
}
