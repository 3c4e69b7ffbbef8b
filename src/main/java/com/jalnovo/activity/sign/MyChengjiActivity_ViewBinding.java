/*
 * Binds MyChengjiActivity's six title-bar views plus its subject and score text views from a root
 * view into the activity's fields and clears those fields on unbind. No click listeners are
 * attached, so unbinding only nulls references.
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

public class MyChengjiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyChengjiActivity target;

    public MyChengjiActivity_ViewBinding(MyChengjiActivity target) {
        // The decor view is the lookup root, so both ids must exist in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public MyChengjiActivity_ViewBinding(MyChengjiActivity target, View source) {
        // The base binding runs first, so its own fields on the same activity are set before
        // these.
        super(target, source);
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
        target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // A missing tv_kemu or tv_score id, or a view that is not a TextView, throws here, before
        // initData can use the field.
        target.tvKemu = Utils.findRequiredViewAsType(source, R.id.tv_kemu, "field 'tvKemu'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    }

    @Override
    public void unbind() {
        MyChengjiActivity target = this.target;
        // Refuses a second unbind. Since target is nulled next, the guard only passes once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code touching them after unbind
        // gets a NullPointerException.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRightimg = null;
        target.llRightimg = null;
        target.rlTitle = null;
        target.tvKemu = null;
        target.tvScore = null;

        super.unbind();
    }
}
