/*
 * Connects WrongTisActivity's view fields to the views of its layout and later clears them. The
 * constructor first lets the parent binding do its own lookups, then finds each id in the source
 * view and stores the typed view in the activity field. unbind nulls the same fields and then lets
 * the parent clear its own. A binding can be unbound only once; a second call throws.
 */
package com.jalnovo.activity.mine;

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

public class WrongTisActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WrongTisActivity target;

    @UiThread
    public WrongTisActivity_ViewBinding(WrongTisActivity target) {
        // With no source view given, the activity window's decor view is searched, so the content
        // layout must already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WrongTisActivity_ViewBinding(WrongTisActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted field name goes into that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRightimg = Utils.findRequiredViewAsType(source, R.id.iv_rightimg, "field 'ivRightimg'", ImageView.class);
        target.llRightimg = Utils.findRequiredViewAsType(source, R.id.ll_rightimg, "field 'llRightimg'", LinearLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rvWrongTis = Utils.findRequiredViewAsType(source, R.id.rv_wrong_tis, "field 'rvWrongTis'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WrongTisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so a repeated call fails at the check
        // above instead of nulling the fields twice.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRightimg = null;
        target.llRightimg = null;
        target.rlTitle = null;
        target.rvWrongTis = null;

        // The parent is cleared last, after this class has released its own fields.
        super.unbind();
    }
}
