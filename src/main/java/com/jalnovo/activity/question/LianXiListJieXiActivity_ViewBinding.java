/*
 * Connects LianXiListJieXiActivity's view fields to its layout and clears them on unbind. The
 * parent binding runs first, then each id is looked up in the source view. The pager is looked up
 * as WrapContentHeightViewPager, so the layout must hold that class at R.id.vp. unbind nulls the
 * fields, then the parent's, and throws if called twice.
 */
package com.jalnovo.activity.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;
import com.jalnovo.widget.WrapContentHeightViewPager;

public class LianXiListJieXiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LianXiListJieXiActivity target;

    @UiThread
    public LianXiListJieXiActivity_ViewBinding(LianXiListJieXiActivity target) {
        // The decor view is searched when no source view is given, so this needs the content
        // layout to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LianXiListJieXiActivity_ViewBinding(LianXiListJieXiActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTiHao = Utils.findRequiredViewAsType(source, R.id.tv_ti_hao, "field 'tvTiHao'", TextView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", WrapContentHeightViewPager.class);
        target.tvTiName = Utils.findRequiredViewAsType(source, R.id.tv_ti_name, "field 'tvTiName'", TextView.class);
    }

    @Override
    public void unbind() {
        LianXiListJieXiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTime = null;
        target.tvTiHao = null;
        target.vp = null;
        target.tvTiName = null;

        super.unbind();
    }
}
