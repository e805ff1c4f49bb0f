/*
 * Spaces the cells of a grid list. Each item gets half the inner gap on either side, outer columns
 * get edge spacing, and the first and last rows get top and bottom spacing. The RecyclerView must
 * use a GridLayoutManager.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int edgeSpacing;
    public final int itemSpacing;
    public final int topSpacing;
    public final int bottomSpacing;
    public Drawable divider = new ColorDrawable(0);

    public GridSpacingItemDecoration(int edgeSpacing, int itemSpacing, int topSpacing, int bottomSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.itemSpacing = itemSpacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }
    /**
     * Throws IllegalArgumentException for any other layout manager, and also when none is set.
     */
    public final GridLayoutManager getGridLayoutManager(RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            throw new IllegalArgumentException("Only GridLayoutManager is supported");
        }
        return (GridLayoutManager) parent.getLayoutManager();
    }
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        GridLayoutManager layoutManager = getGridLayoutManager(parent);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        // spanIndex holds the item's span size, not its column.
        int spanIndex = spanSizeLookup.getSpanSize(itemPosition);
        int spanCount = layoutManager.getSpanCount();
        // Defaults: with itemSpacing 20, every item gets 10 on the left, 10 on the right and 20
        // below.
        outRect.set(itemSpacing / 2, 0, itemSpacing / 2, itemSpacing);
        int column = spanSizeLookup.getSpanIndex(itemPosition, spanCount);
        int row = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount);
        if (row == 0) {
            outRect.top = topSpacing;
        }
        if (column == 0) {
            outRect.left = edgeSpacing;
        }
        // With 3 columns and edgeSpacing 16, column 0 gets left 16 and column 2 gets right 16.
        // With one column, both edges apply to the same item.
        if (column == spanCount - 1) {
            outRect.right = edgeSpacing;
        }
        // An item spanning every column loses both side offsets, so in a one-column grid every
        // item does.
        if (spanIndex == spanCount) {
            outRect.right = 0;
            outRect.left = 0;
        }
        // The last row is the row of the adapter's last item.
        if (row == spanSizeLookup.getSpanGroupIndex(parent.getAdapter().getItemCount() - 1, spanCount)) {
            outRect.bottom = bottomSpacing;
        }
    }
}
