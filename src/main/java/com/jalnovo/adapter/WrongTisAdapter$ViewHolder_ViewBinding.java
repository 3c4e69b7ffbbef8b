/*
 * Connects WrongTisAdapter.ViewHolder's lv field to the CustomExpandableListView with id lv in a
 * row, and nulls it again in unbind(), which throws if called a second time.
 */
package com.jalnovo.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnovo.R;
import com.jalnovo.widget.CustomExpandableListView;

public class WrongTisAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WrongTisAdapter.ViewHolder target;

    public WrongTisAdapter$ViewHolder_ViewBinding(WrongTisAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws, quoting the field name, if the row lacks that id or the view is of another type.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", CustomExpandableListView.class);
    }

    @Override
    public void unbind() {
        WrongTisAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;
    }
}
