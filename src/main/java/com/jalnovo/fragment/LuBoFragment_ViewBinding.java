/*
 * Binds the views of a LuBoFragment activity to its fields and routes clicks on six of them to its
 * onViewClick; the parent binding is constructed first with the same root. Either constructor
 * finds every view by id and fails at once if one is missing or has the wrong type. unbind
 * reverses this in order: it nulls the activity's fields, removes the six click listeners through
 * views kept here, then lets the parent release its own part.
 */
package com.jalnovo.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LuBoFragment_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is what makes a second call throw.
   */
  private LuBoFragment target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field for this view is
   * cleared; the same holds for the five fields below.
   */
  private View llBackView;

  private View tvInputView;

  private View tvMycourseView;

  private View llChooseJieduanView;

  private View llChooseNianjiView;

  private View llChooseKemuView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs, or the required lookups fail.
   */
  public LuBoFragment_ViewBinding(LuBoFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public LuBoFragment_ViewBinding(final LuBoFragment target, View source) {
    // The parent constructor runs first with the same root, before any lookups here.
    super(target, source);

    this.target = target;

    View view;
    // Each clickable view is found untyped first, so one reference gets the listener and is cast
    // into the typed field. The cast fails if the layout holds another view type under that id.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debouncing ignores clicks that land in quick succession after an accepted one, so a quick
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClick'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
    tvInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mycourse, "field 'tvMycourse' and method 'onViewClick'");
    target.tvMycourse = Utils.castView(view, R.id.tv_mycourse, "field 'tvMycourse'", TextView.class);
    tvMycourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without a click handler are looked up already typed, in one step.
    target.llActionbar = Utils.findRequiredViewAsType(source, R.id.ll_actionbar, "field 'llActionbar'", LinearLayout.class);
    target.ivJieduanArrow = Utils.findRequiredViewAsType(source, R.id.iv_jieduan_arrow, "field 'ivJieduanArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_jieduan, "field 'llChooseJieduan' and method 'onViewClick'");
    target.llChooseJieduan = Utils.castView(view, R.id.ll_choose_jieduan, "field 'llChooseJieduan'", LinearLayout.class);
    llChooseJieduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvJieduan = Utils.findRequiredViewAsType(source, R.id.tv_jieduan, "field 'tvJieduan'", TextView.class);
    target.tvNianji = Utils.findRequiredViewAsType(source, R.id.tv_nianji, "field 'tvNianji'", TextView.class);
    target.tvKemu = Utils.findRequiredViewAsType(source, R.id.tv_kemu, "field 'tvKemu'", TextView.class);
    target.ldl = Utils.findRequiredViewAsType(source, R.id.ldl, "field 'ldl'", LoadDataLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LuBoFragment target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvInput = null;
    target.tvMycourse = null;
    target.llActionbar = null;
    target.ivJieduanArrow = null;
    target.llChooseJieduan = null;
    target.ivNianjiArrow = null;
    target.llChooseNianji = null;
    target.ivKemuArrow = null;
    target.llChooseKemu = null;
    target.rv = null;
    target.line = null;
    target.tvJieduan = null;
    target.tvNianji = null;
    target.tvKemu = null;
    target.ldl = null;
    target.srl = null;

    // Listeners are detached through the kept views, because the activity's fields were just
    // nulled.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvInputView.setOnClickListener(null);
    tvInputView = null;
    tvMycourseView.setOnClickListener(null);
    tvMycourseView = null;
    llChooseJieduanView.setOnClickListener(null);
    llChooseJieduanView = null;
    llChooseNianjiView.setOnClickListener(null);
    llChooseNianjiView = null;
    llChooseKemuView.setOnClickListener(null);
    llChooseKemuView = null;

    // Parent cleanup runs last, after this class has released everything it set.
    super.unbind();
  }
}
