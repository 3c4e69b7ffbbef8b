/*
 * Spaces grid cells evenly: each cell's left and right offsets are split by column so that every
 * column gives up the same width, and only the first row gets a top gap.
 */
package com.jalnovo.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.utils.Util;

/**
 * Equal gaps of space dp around and between the cells of a GridLayoutManager grid.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int gap = Util.dp2px(parent.getContext(), space);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With a gap of 30 and 3 columns, columns 0, 1 and 2 get left/right 30/10, 20/20 and
        // 10/30: neighbouring offsets add up to 30, and every cell gives up 40.
        outRect.left = gap - column * gap / spanCount;
        outRect.right = (column + 1) * gap / spanCount;
        outRect.top = position < spanCount ? gap : 0;
        outRect.bottom = gap;
    }
}
