/*
 * ButterKnife binding for MainActivity: it assigns llTabs from the source view when constructed,
 * and clears it on unbind before the base binding clears its own fields.
 */
package com.jalnovo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.jalnovo.activity.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llTabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'llTabs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTabs = null;

    super.unbind();
  }
}
