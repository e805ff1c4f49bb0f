package com.chuanglan.shanyan_sdk;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a list, in the order the "lineDivider" binding gives it (as "gridDivider" does for
 * grids): edgeSpacing at both sides of every item, itemSpacing between items, topSpacing above the
 * first and bottomSpacing below the last. A horizontal list swaps the axes.
 */
public class LineDividerDecoration extends RecyclerView.ItemDecoration {
    public final int edgeSpacing;
    public final int itemSpacing;
    public final int topSpacing;
    public final int bottomSpacing;

    public LineDividerDecoration(int edgeSpacing, int itemSpacing, int topSpacing, int bottomSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.itemSpacing = itemSpacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    /**
     * The same spacing before the first item and after the last one.
     */
    public LineDividerDecoration(int edgeSpacing, int itemSpacing, int endSpacing) {
        this(edgeSpacing, itemSpacing, endSpacing, endSpacing);
    }

    /**
     * Only spacing between items, none at the sides or ends.
     */
    public LineDividerDecoration(int itemSpacing) {
        this(0, itemSpacing, 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int before = position == 0 ? topSpacing : 0;
        int after = position == count - 1 ? bottomSpacing : itemSpacing;
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(before, edgeSpacing, after, edgeSpacing);
        } else {
            outRect.set(edgeSpacing, before, edgeSpacing, after);
        }
    }
}
