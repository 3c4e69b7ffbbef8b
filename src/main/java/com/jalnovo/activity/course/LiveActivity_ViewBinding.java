/*
 * Binds LiveActivity's header title and right-hand text views, which initData fills with 课程列表 and
 * 搜索, and releases both on unbind.
 */
package com.jalnovo.activity.course;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class LiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveActivity target;

  public LiveActivity_ViewBinding(LiveActivity target) {
    // The source is the decor view, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This activity has no click bindings, so unbind only nulls the two fields.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // A repeat unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;

    super.unbind();
  }
}
