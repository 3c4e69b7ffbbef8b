/*
 * Connects LiveListActivity's annotated fields to views found in a source view, and sends clicks
 * on the three selector rows to onViewClick through debounced listeners. unbind reverses the work:
 * it nulls every field, detaches the three click listeners and then lets the base binding clear
 * its own fields. The target reference is cleared on unbind, so a second unbind fails with an
 * exception.
 */
package com.jalnovo.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind. A null value means the bindings are already gone.
   */
  private LiveListActivity target;

  /**
   * The clickable rows are kept apart from the target's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View llChooseJieduanView;

  private View llChooseNianjiView;

  private View llChooseKemuView;

  public LiveListActivity_ViewBinding(LiveListActivity target) {
    // With no source given, the whole window's decor view is searched, which covers the activity's
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
    // The base binding runs first, so fields declared on BaseActivity are bound before this
    // class's own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
    target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvJieduan = Utils.findRequiredViewAsType(source, R.id.tv_jieduan, "field 'tvJieduan'", TextView.class);
    target.ivJieduanArrow = Utils.findRequiredViewAsType(source, R.id.iv_jieduan_arrow, "field 'ivJieduanArrow'", ImageView.class);
    // Finding and casting in two steps keeps the plain View, which is both stored for unbind and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_choose_jieduan, "field 'llChooseJieduan' and method 'onViewClick'");
    target.llChooseJieduan = Utils.castView(view, R.id.ll_choose_jieduan, "field 'llChooseJieduan'", LinearLayout.class);
    llChooseJieduanView = view;
    // The debouncing listener drops repeated taps in quick succession, so one tap opens a selector
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvNianji = Utils.findRequiredViewAsType(source, R.id.tv_nianji, "field 'tvNianji'", TextView.class);
    target.ivNianjiArrow = Utils.findRequiredViewAsType(source, R.id.iv_nianji_arrow, "field 'ivNianjiArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_nianji, "field 'llChooseNianji' and method 'onViewClick'");
    target.llChooseNianji = Utils.castView(view, R.id.ll_choose_nianji, "field 'llChooseNianji'", LinearLayout.class);
    llChooseNianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvKemu = Utils.findRequiredViewAsType(source, R.id.tv_kemu, "field 'tvKemu'", TextView.class);
    target.ivKemuArrow = Utils.findRequiredViewAsType(source, R.id.iv_kemu_arrow, "field 'ivKemuArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_kemu, "field 'llChooseKemu' and method 'onViewClick'");
    target.llChooseKemu = Utils.castView(view, R.id.ll_choose_kemu, "field 'llChooseKemu'", LinearLayout.class);
    llChooseKemuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // No cast is needed because the field is declared as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ldl = Utils.findRequiredViewAsType(source, R.id.ldl, "field 'ldl'", LoadDataLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveListActivity target = this.target;
    // Checked before anything is cleared, so a repeated call throws without touching the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRightimg = null;
    target.llRightimg = null;
    target.rlTitle = null;
    target.tvJieduan = null;
    target.ivJieduanArrow = null;
    target.llChooseJieduan = null;
    target.tvNianji = null;
    target.ivNianjiArrow = null;
    target.llChooseNianji = null;
    target.tvKemu = null;
    target.ivKemuArrow = null;
    target.llChooseKemu = null;
    target.line = null;
    target.rv = null;
    target.ldl = null;
    target.srl = null;

    // Detaching the listeners stops the rows from keeping a reference to the activity after
    // unbind.
    llChooseJieduanView.setOnClickListener(null);
    llChooseJieduanView = null;
    llChooseNianjiView.setOnClickListener(null);
    llChooseNianjiView = null;
    llChooseKemuView.setOnClickListener(null);
    llChooseKemuView = null;

    // The base class is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
