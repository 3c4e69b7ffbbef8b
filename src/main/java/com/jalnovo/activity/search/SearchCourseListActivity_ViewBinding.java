/*
 * Connects SearchCourseListActivity's eight annotated view fields to views found under a root
 * view; unlike the search screen's binding, it sets no listeners. Each lookup is required, so a
 * missing id throws during construction. unbind nulls every field once and then hands off to the
 * base class.
 */
package com.jalnovo.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class SearchCourseListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SearchCourseListActivity target;

  public SearchCourseListActivity_ViewBinding(SearchCourseListActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCourseListActivity_ViewBinding(SearchCourseListActivity target, View source) {
    // The base-class bindings run first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    // The string names the field in the exception thrown if the id is missing or has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
    target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
    target.ldl = Utils.findRequiredViewAsType(source, R.id.ldl, "field 'ldl'", LoadDataLayout.class);
  }

  @Override
  public void unbind() {
    SearchCourseListActivity target = this.target;
    // Guards against a second unbind, which throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRightimg = null;
    target.llRightimg = null;
    target.rlTitle = null;
    target.rvSearchList = null;
    target.ldl = null;

    // Runs only after this class's fields are cleared, so base-class cleanup comes last.
    super.unbind();
  }
}
