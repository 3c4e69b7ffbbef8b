// Stand-in for com.bunny.android.library.LoadDataLayout: switches between the content view (the one
// given to setBindView, else this layout's own children) and an "暂无数据" text.
package com.bunny.android.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadDataLayout extends FrameLayout {
    private final TextView emptyView;
    private View bindView;

    public LoadDataLayout(Context context) {
        this(context, null);
    }

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyView = new TextView(context);
        emptyView.setText("暂无数据");
        emptyView.setTextColor(Color.GRAY);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBindView(View view) {
        bindView = view;
    }

    public void showSuccess() {
        show(true);
    }

    public void showEmpty() {
        show(false);
    }

    private void show(boolean success) {
        emptyView.setVisibility(success ? GONE : VISIBLE);
        int contentVisibility = success ? VISIBLE : GONE;
        if (bindView != null) {
            bindView.setVisibility(contentVisibility);
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != emptyView) {
                getChildAt(i).setVisibility(contentVisibility);
            }
        }
    }
}
