/*
 * Links a CardLitAdapter.ViewHolder to its row views. The constructor fills tvName and gridView by
 * id and throws if a view is absent or of another type. unbind nulls both fields and the target.
 */
package com.jalnovo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.widget.CustomGridView;

public class CardLitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardLitAdapter.ViewHolder target;

  @UiThread
  public CardLitAdapter$ViewHolder_ViewBinding(CardLitAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CustomGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardLitAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.gridView = null;
  }
}
