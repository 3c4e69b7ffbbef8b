/*
 * Looks up tv_know once, stores it both as the dialog's TextView field and as tvKnowView, and
 * forwards its clicks to onViewClick. unbind nulls the field, detaches the click listener through
 * tvKnowView, and throws if the bindings were already cleared.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class DtXzDialog_ViewBinding implements Unbinder {
  private DtXzDialog target;

  private View tvKnowView;

  public DtXzDialog_ViewBinding(DtXzDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DtXzDialog_ViewBinding(final DtXzDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClick'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    tvKnowView = view;
    // ButterKnife's debouncing listener drops further clicks until it resets after the current
    // one, so clicks that arrive before that reset call onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DtXzDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKnow = null;

    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
  }
}
