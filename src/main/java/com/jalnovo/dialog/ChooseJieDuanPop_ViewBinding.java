/*
 * Assigns the popup's bg_gray, as a plain View, and lv from the inflated content view, throwing if
 * either id is missing. unbind nulls both and throws if called twice. Only the two-argument
 * constructor exists, matching bind(this, view).
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class ChooseJieDuanPop_ViewBinding implements Unbinder {

  private ChooseJieDuanPop target;

  public ChooseJieDuanPop_ViewBinding(ChooseJieDuanPop target, View source) {
    this.target = target;

    target.bg_gray = Utils.findRequiredView(source, R.id.bg_gray, "field 'bg_gray'");
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    ChooseJieDuanPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_gray = null;
    target.lv = null;

  }
}
