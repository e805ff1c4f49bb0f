/*
 * Adds spacing around items of a RecyclerView laid out by a GridLayoutManager. The constructor
 * precomputes left and right insets for three columns into itemOffsets. getItemOffsets picks one
 * of them by the item's span column, then adds topSpacing on the first row, bottomSpacing on the
 * last row and defaultBottomSpacing elsewhere. Rows and columns come from spanSizeLookup, which
 * counts every item as one span unless a lookup is passed in.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Indexed by span column 0 to 2; x is the left inset and y the right inset.
     */
    public final Point[] itemOffsets;
    public final int topSpacing;
    public final int bottomSpacing;
    public final int defaultBottomSpacing;

    public GridLayoutManager.SpanSizeLookup spanSizeLookup;

    /**
     * Uses outerSpacing on both outer edges, and innerSpacing both between columns and as the
     * ordinary bottom gap.
     */
    public GridItemDecoration(int outerSpacing, int innerSpacing, int topSpacing, int bottomSpacing) {
        this(outerSpacing, innerSpacing, outerSpacing, topSpacing, innerSpacing, bottomSpacing, null);
    }

    public GridItemDecoration(int leftSpacing, int innerSpacing, int rightSpacing, int topSpacing, int defaultBottomSpacing,
                              int bottomSpacing) {
        this(leftSpacing, innerSpacing, rightSpacing, topSpacing, defaultBottomSpacing, bottomSpacing, null);
    }

    public GridItemDecoration(int leftSpacing, int innerSpacing, int rightSpacing, int topSpacing, int defaultBottomSpacing,
                              int bottomSpacing, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.defaultBottomSpacing = defaultBottomSpacing;
        // Split the horizontal spacing so that each of the three columns gets the same total inset
        int total = leftSpacing + rightSpacing + 2 * innerSpacing;
        int avg = Math.round(total / 3f);
        itemOffsets = new Point[3];
        for (int i = 0; i < itemOffsets.length; ++i) {
            int left;
            if (i == 0) {
                left = leftSpacing;
            } else {
                // Each left inset is the gap minus the previous column's right inset, so adjacent
                // insets sum to innerSpacing. Example: left 16, inner 8, right 16 gives total 48,
                // avg 16 and offsets (16,0), (8,8), (0,16).
                left = innerSpacing - itemOffsets[i - 1].y;
            }
            int right = avg - left;
            itemOffsets[i] = new Point(left, right);
            // Negative insets are only logged, not corrected.
            if (left < 0 || right < 0) {
                Log.e("LOCAL", "GridDivider3: " + left + "  " + right);
            }
        }
        this.spanSizeLookup = spanSizeLookup;
        if (this.spanSizeLookup == null) {
            this.spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return 1;
                }
            };
        }
    }

    public final GridLayoutManager getGridLayoutManager(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager))
            throw new IllegalArgumentException("Only GridLayoutManager is supported");
        return (GridLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        GridLayoutManager manager = getGridLayoutManager(parent);
        int spanCount = manager.getSpanCount();
        // A full-span item at position 0 gets no insets from here.
        if (position == 0 && spanSizeLookup.getSpanSize(0) == spanCount)
            return;
        int column = spanSizeLookup.getSpanIndex(position, spanCount);
        int row = spanSizeLookup.getSpanGroupIndex(position, spanCount);
        Point itemOffset = itemOffsets[column];
        outRect.set(itemOffset.x, 0, itemOffset.y, defaultBottomSpacing);
        if (row == 0)
            outRect.top = topSpacing;
        int count = parent.getAdapter().getItemCount();
        // Any item in the same row as the adapter's last item gets bottomSpacing.
        if (row == spanSizeLookup.getSpanGroupIndex(count - 1, spanCount))
            outRect.bottom = bottomSpacing;
    }
}
