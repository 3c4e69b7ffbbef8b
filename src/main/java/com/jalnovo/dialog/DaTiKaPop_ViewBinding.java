/*
 * Fills the dialog's six bound view fields from a view tree and clears them on unbind. The
 * one-argument constructor searches the window's decor view. DaTiKaPop itself calls bind(this,
 * view), which reaches the two-argument form with its inflated content.
 */
package com.jalnovo.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.widget.CustomGridView;

public class DaTiKaPop_ViewBinding implements Unbinder {

    private DaTiKaPop target;

    public DaTiKaPop_ViewBinding(DaTiKaPop target) {
        this(target, target.getWindow().getDecorView());
    }

    public DaTiKaPop_ViewBinding(DaTiKaPop target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // the layout must contain all six.
        target.gvChooseTi = Utils.findRequiredViewAsType(source, R.id.gv_choose_ti, "field 'gvChooseTi'", GridView.class);
        target.gvYueduTi = Utils.findRequiredViewAsType(source, R.id.gv_yuedu_ti, "field 'gvYueduTi'", CustomGridView.class);
        target.tvZuoti = Utils.findRequiredViewAsType(source, R.id.tv_zuoti, "field 'tvZuoti'", TextView.class);
        target.tvJiaojuan = Utils.findRequiredViewAsType(source, R.id.tv_jiaojuan, "field 'tvJiaojuan'", TextView.class);
        target.tvDaTika = Utils.findRequiredViewAsType(source, R.id.tv_da_tika, "field 'tvDaTika'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        DaTiKaPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvChooseTi = null;
        target.gvYueduTi = null;
        target.tvZuoti = null;
        target.tvJiaojuan = null;
        target.tvDaTika = null;
        target.llBottom = null;
    }
}
