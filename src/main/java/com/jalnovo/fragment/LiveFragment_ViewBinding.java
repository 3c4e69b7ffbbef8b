/*
 * Binds the views of a LiveFragment to its fields from a given root view, and routes clicks on the
 * three choose rows to the fragment's onViewClick. The constructor looks each view up by id and
 * fails at once if one is absent or has the wrong type. unbind later nulls the same fields and
 * removes the click listeners. The two calls pair up: a binder is unbound once, and after that it
 * holds no reference to the fragment or its views.
 */
package com.jalnovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bunny.android.library.LoadDataLayout;
import com.jalnovo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private LiveFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still remove the click listener after
   * that field is nulled; the same holds for the two fields below.
   */
  private View llChooseJieduanView;

  private View llChooseKemuView;

  private View llChooseNianjiView;

  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: the view is first found untyped, so that one reference gets
    // the listener and is also cast into the typed field.
    View view;
    target.ivJieduanArrow = Utils.findRequiredViewAsType(source, R.id.iv_jieduan_arrow, "field 'ivJieduanArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_jieduan, "field 'llChooseJieduan' and method 'onViewClick'");
    target.llChooseJieduan = Utils.castView(view, R.id.ll_choose_jieduan, "field 'llChooseJieduan'", LinearLayout.class);
    llChooseJieduanView = view;
    // The debouncing listener ignores clicks that land in quick succession after an accepted one,
    // so a double tap does not call onViewClick twice.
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
    LiveFragment target = this.target;
    // A second unbind fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the kept views, since the fragment fields above are already
    // null.
    llChooseJieduanView.setOnClickListener(null);
    llChooseJieduanView = null;
    llChooseNianjiView.setOnClickListener(null);
    llChooseNianjiView = null;
    llChooseKemuView.setOnClickListener(null);
    llChooseKemuView = null;
  }
}
