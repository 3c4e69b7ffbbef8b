/*
 * Binds MathChildActivity: six fields are looked up by id. The ll_rightimg container and the
 * iv_back button each get a debounced listener that forwards to the activity's single onClick,
 * which receives the clicked view. The two click views are kept in this binding's own fields, so
 * unbind can detach their listeners after the activity's fields are nulled.
 */
package com.jalnovo.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

/**
 * Binds MathChildActivity's views and routes the back and share clicks to onClick.
 */
public class MathChildActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MathChildActivity target;

  /**
   * Held so unbind can remove the listener even after the activity's ll_rightimg field has been
   * set to null.
   */
  private View llRightimgView;
  /**
   * iv_back has no field on the activity, so this reference is the only handle for detaching its
   * listener.
   */
  private View ivBackView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public MathChildActivity_ViewBinding(MathChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MathChildActivity_ViewBinding(final MathChildActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv_rightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'iv_rightimg'", ImageView.class);
    // One lookup serves two uses: it is cast to LinearLayout for the field and it receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_rightimg, "field 'll_rightimg' and method 'onClick'");
    target.ll_rightimg = Utils.castView(view, R.id.ll_rightimg, "field 'll_rightimg'", LinearLayout.class);
    llRightimgView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run. Rapid taps therefore call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rightTitleTv = Utils.findRequiredViewAsType(source, R.id.rightTitleTv, "field 'rightTitleTv'", TextView.class);
    target.mathChildRv = Utils.findRequiredViewAsType(source, R.id.mathChildRv, "field 'mathChildRv'", RecyclerView.class);
    target.noneDataLayout = Utils.findRequiredViewAsType(source, R.id.noneDataLayout, "field 'noneDataLayout'", LoadDataLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only a listener is bound here; the activity keeps no field for the back button.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MathChildActivity target = this.target;
    // A second unbind throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_rightimg = null;
    target.ll_rightimg = null;
    target.rightTitleTv = null;
    target.mathChildRv = null;
    target.noneDataLayout = null;
    target.tvTitle = null;

    // Clearing the listeners means these views no longer hold callbacks that reach the unbound
    // activity.
    llRightimgView.setOnClickListener(null);
    llRightimgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
