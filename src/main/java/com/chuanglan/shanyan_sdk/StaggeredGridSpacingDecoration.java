/*
 * Spaces items in a staggered grid. Each non-full-span cell gets half the inner gap on each side
 * and the inner gap below. Outer columns get side spacing, the first cells get top spacing and the
 * last item gets bottom spacing. Full-span items get only the bottom gap.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:瀑布流间距
 */

public class StaggeredGridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int topSpacing;
    public int sideSpacing;
    public int innerSpacing;
    public int bottomSpacing;

    /**
     * spacing needs at least four entries, in order top, side, inner, bottom; a shorter array
     * throws.
     */
    public StaggeredGridSpacingDecoration(@NotNull int[] spacing) {
     this.topSpacing=spacing[0];
     this.sideSpacing=spacing[1];
     this.innerSpacing=spacing[2];
     this.bottomSpacing=spacing[3];
    }


    public final StaggeredGridLayoutManager findStaggeredLayoutManager(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            return (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        }

        // Any other layout manager, or none, throws.
        throw new IllegalArgumentException("Only StaggeredGridLayoutManager is supported");
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = findStaggeredLayoutManager(parent).getSpanCount();

        int spanIndex = params.getSpanIndex();


        int position = params.getViewLayoutPosition();

        boolean isLast = position == parent.getAdapter().getItemCount() - 1;

        if (params.isFullSpan()) {
            // Span params span over all columns, i.e., full width.
            outRect.set(0, 0, 0, isLast ? bottomSpacing : innerSpacing);
        } else {
            // With innerSpacing 10 and two spans, each cell has 5 on both sides, so neighbours are
            // 10 apart; integer division drops 1 when the value is odd.
            outRect.set(innerSpacing / 2, 0, innerSpacing / 2, isLast ? bottomSpacing : innerSpacing);

            // 首行上方距离为topSpacing个像素
            if (position == spanIndex) {
                outRect.top=topSpacing;
            }

            if (spanIndex == 0) {
                // left
                outRect.left=sideSpacing;
            }


            if (spanIndex == spanCount - 1) {
                // right
                outRect.right=sideSpacing;
            }


        }

    }

}
