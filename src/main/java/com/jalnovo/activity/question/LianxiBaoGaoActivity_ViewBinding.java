/*
 * Connects LianxiBaoGaoActivity's view fields to the views of its layout and later clears them.
 * The constructor lets the parent binding do its lookups first, then finds each id in the source
 * view and stores the typed view in the matching activity field, covering the title bar, the
 * report texts, the card list and the all-explanations text. unbind reverses this: it nulls the
 * same fields, then calls the parent's unbind. A binding can be unbound only once.
 */
package com.jalnovo.activity.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class LianxiBaoGaoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; a null value marks the binding as already cleared.
     */
    private LianxiBaoGaoActivity target;

    @UiThread
    public LianxiBaoGaoActivity_ViewBinding(LianxiBaoGaoActivity target) {
        // Without a source view, lookups run against the window's decor view, so the activity's
        // content layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LianxiBaoGaoActivity_ViewBinding(LianxiBaoGaoActivity target, View source) {
        // The parent runs first so that the fields it owns are bound before this class's fields.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted field name is used in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
        target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDefen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tvDefen'", TextView.class);
        target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
        target.tvTotalTs = Utils.findRequiredViewAsType(source, R.id.tv_total_ts, "field 'tvTotalTs'", TextView.class);
        target.tvRightTs = Utils.findRequiredViewAsType(source, R.id.tv_right_ts, "field 'tvRightTs'", TextView.class);
        target.tvTiName = Utils.findRequiredViewAsType(source, R.id.tv_ti_name, "field 'tvTiName'", TextView.class);
        target.tvIsyue = Utils.findRequiredViewAsType(source, R.id.tv_isyue, "field 'tvIsyue'", TextView.class);
        target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
        // The all-explanations text is looked up as well, so the screen's click listener can be
        // attached to it afterwards.
        target.tvAllJiexi = Utils.findRequiredViewAsType(source, R.id.tv_all_jiexi, "field 'tvAllJiexi'", TextView.class);
    }

    @Override
    public void unbind() {
        LianxiBaoGaoActivity target = this.target;
        // A second unbind finds target already null and throws here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields releases the activity from this binding even
        // while the fields are being nulled.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRightimg = null;
        target.llRightimg = null;
        target.rlTitle = null;
        target.tvTime = null;
        target.tvDefen = null;
        target.tvUseTime = null;
        target.tvTotalTs = null;
        target.tvRightTs = null;
        target.tvTiName = null;
        target.tvIsyue = null;
        target.rvCard = null;
        target.tvAllJiexi = null;

        // The parent clears its own fields last, after every field of this class is null.
        super.unbind();
    }
}
