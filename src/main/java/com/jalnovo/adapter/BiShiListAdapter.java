package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnovo.R;

/**
 * 笔试目录: the same two fixed groups as the wrong-question list, with the exam row as the child.
 */
public class BiShiListAdapter extends ElvWrongTisAdapter {

    public BiShiListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bishi_second, parent, false);
    }
}
