/*
 * Connects ExChangePhoneActiivty's annotated fields to the views in its layout and routes clicks
 * on the get-code and confirm views to onViewClicked. The constructor looks up each view by id and
 * fails if it is missing or of the wrong type. It also keeps the two clickable views so unbind can
 * detach their listeners. unbind clears every field and listener, then defers to the base binding;
 * a second call throws.
 */
package com.jalnovo.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class ExChangePhoneActiivty_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ExChangePhoneActiivty target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View tvGetCodeClickView;
  private View tvSureClickView;

  public ExChangePhoneActiivty_ViewBinding(ExChangePhoneActiivty target) {
    // With no source view given, the activity's decor view is searched, so any view in the window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExChangePhoneActiivty_ViewBinding(final ExChangePhoneActiivty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the stated class, so a layout
    // change shows up at bind time rather than later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    // DebouncingOnClickListener drops clicks fired in rapid succession, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExChangePhoneActiivty target = this.target;
    // The first call nulls target, so a repeat throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etMobile = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvSure = null;

    // The listeners capture target, so removing them lets the views stop referencing the activity.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;

    super.unbind();
  }
}
