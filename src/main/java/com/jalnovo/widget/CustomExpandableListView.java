package com.jalnovo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Full-height ExpandableListView used inside list rows (item_wrong_tis).
 */
public class CustomExpandableListView extends SuperExpandableListView {

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
