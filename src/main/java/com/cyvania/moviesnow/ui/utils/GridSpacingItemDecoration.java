package com.cyvania.moviesnow.ui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a GridLayoutManager grid, and around it when includeEdge is
 * set; a cell spanning several columns gets the gaps of its first and last column.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Columns are counted from 0. end is one past the last column the cell covers.
        int first = params.getSpanIndex();
        int end = first + params.getSpanSize();
        // The first spanCount adapter positions count as the first row.
        boolean firstRow = parent.getChildAdapterPosition(view) < spanCount;
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1, 2 get left 30, 20, 10 and right 10,
            // 20, 30. Every gap and both edges are then 30, and each cell gives up 40.
            outRect.left = spacing - first * spacing / spanCount;
            outRect.right = end * spacing / spanCount;
            outRect.top = firstRow ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            // With spanCount 3 and spacing 30: left 0, 10, 20 and right 20, 10, 0. The inner gaps
            // are 30 and the edges 0.
            outRect.left = first * spacing / spanCount;
            outRect.right = spacing - end * spacing / spanCount;
            // No bottom offset here: rows are separated by the top offset of every row after the
            // first.
            outRect.top = firstRow ? 0 : spacing;
        }
    }
}
