/*
 * Connects the eleven TextView fields of SignRecordListAdapter.ViewHolder to the views inside one
 * inflated row, and releases them later. ButterKnife.bind(this, itemView) in the ViewHolder
 * constructor reaches this class. Its constructor fills every field from the row's view tree, and
 * unbind() reverses that once and refuses a second call.
 */
package com.jalnovo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;

public class SignRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SignRecordListAdapter.ViewHolder target;

    /**
     * Each lookup searches source for the id. If the view is absent or is not a TextView, it
     * throws an exception that quotes the field description, so a layout missing any of these ids
     * breaks row creation instead of leaving a null field.
     */
    public SignRecordListAdapter$ViewHolder_ViewBinding(SignRecordListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvKahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tvKahao'", TextView.class);
        target.tvNianji = Utils.findRequiredViewAsType(source, R.id.tv_nianji, "field 'tvNianji'", TextView.class);
        target.tvBanji = Utils.findRequiredViewAsType(source, R.id.tv_banji, "field 'tvBanji'", TextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        SignRecordListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated unbind() hits the guard above
        // instead of touching the holder again.
        this.target = null;

        target.tvOrderNum = null;
        target.tvStatus = null;
        target.tvKahao = null;
        target.tvNianji = null;
        target.tvBanji = null;
        target.tvTeacherName = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.tvClassName = null;
        target.tvName = null;
        target.tvMoney = null;
    }
}
