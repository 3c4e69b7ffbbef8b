/*
 * Connects a TakePhotoDialog to its three text views. The constructor looks up each required view
 * by id and stores it both in the dialog's field and in a private field here. It then routes every
 * click on those views to the dialog's single onViewClick method through a debouncing listener.
 * unbind reverses this by clearing the dialog's fields and detaching the listeners, and it may run
 * only once per binding.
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

public class TakePhotoDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is the sign that the bindings have
   * already been cleared.
   */
  private TakePhotoDialog target;

  /**
   * The private view references let unbind detach the listeners even after the dialog's own fields
   * have been nulled.
   */
  private View tvTakePhotoView;

  private View tvChoosePhotoView;

  private View tvCancleView;

  @UiThread
  public TakePhotoDialog_ViewBinding(TakePhotoDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoDialog_ViewBinding(final TakePhotoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tvTakePhoto' and method 'onViewClick'");
    target.tvTakePhoto = Utils.castView(view, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    tvTakePhotoView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not call
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_photo, "field 'tvChoosePhoto' and method 'onViewClick'");
    target.tvChoosePhoto = Utils.castView(view, R.id.tv_choose_photo, "field 'tvChoosePhoto'", TextView.class);
    tvChoosePhotoView = view;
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
    TakePhotoDialog target = this.target;
    // A second unbind fails here instead of going on to dereference the view fields that the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTakePhoto = null;
    target.tvChoosePhoto = null;
    target.tvCancle = null;

    // Removing the listeners stops each view from holding the anonymous listener, which keeps a
    // reference to the dialog.
    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
    tvChoosePhotoView.setOnClickListener(null);
    tvChoosePhotoView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
