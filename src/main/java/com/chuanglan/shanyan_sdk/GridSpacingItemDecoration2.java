/*
 * Sets each grid cell's offsets so columns are separated by spacing pixels, and, when includeEdge
 * is true, the outer left and right edges get spacing too. The column is the adapter position
 * modulo spanCount, and each gap is split between its two neighbouring cells in integer
 * arithmetic. Only the first row gets a top offset; every row gets spacing below.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration2(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);          // item position
        int column = position % spanCount;      // item column

        // Example with spanCount 3 and spacing 30: left/right come out 30/10, 20/20, 10/30, so
        // each gap and both edges are 30; without edges they are 0/20, 10/10, 20/0.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        }

    }
}
