/*
 * Binds QueryZkzEnterActivity's title-bar views, the subject text, the two navigation rows and the
 * go-to-login text from a root view into the activity's fields, and clears them on unbind. Click
 * handling is attached by the activity itself in setListener, so this class holds no listener
 * state to remove.
 */
package com.jalnovo.activity.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity_ViewBinding;

public class QueryZkzEnterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QueryZkzEnterActivity target;

    public QueryZkzEnterActivity_ViewBinding(QueryZkzEnterActivity target) {
        // With only the activity given, the window's decor view becomes the root, so all ten ids
        // must be in the activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public QueryZkzEnterActivity_ViewBinding(QueryZkzEnterActivity target, View source) {
        // The base binding is created first, so its fields on the same activity are bound before
        // these lookups.
        super(target, source);
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
        target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvKemu = Utils.findRequiredViewAsType(source, R.id.tv_kemu, "field 'tvKemu'", TextView.class);
        // The two rows must be RelativeLayouts in the layout, or the cast check throws with the
        // field name from the description string. The activity's setListener calls
        // setOnClickListener on them, so they must be bound before that runs.
        target.rlCheckZkz = Utils.findRequiredViewAsType(source, R.id.rl_check_zkz, "field 'rlCheckZkz'", RelativeLayout.class);
        target.rlCheckMycj = Utils.findRequiredViewAsType(source, R.id.rl_check_mycj, "field 'rlCheckMycj'", RelativeLayout.class);
        target.tvGoLogin = Utils.findRequiredViewAsType(source, R.id.tv_go_login, "field 'tvGoLogin'", TextView.class);
    }

    @Override
    public void unbind() {
        QueryZkzEnterActivity target = this.target;
        // Only the first unbind passes, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only references are dropped here. The listeners set in setListener stay on the views,
        // which is fine because the views no longer belong to a live activity after this point.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRightimg = null;
        target.llRightimg = null;
        target.rlTitle = null;
        target.tvKemu = null;
        target.rlCheckZkz = null;
        target.rlCheckMycj = null;
        target.tvGoLogin = null;

        super.unbind();
    }
}
