/*
 * Inspects the children a LinearLayoutManager currently holds to tell whether a layout may need
 * fixing. isContiguous measures each child's extent along the orientation, margins included, sorts
 * the extents and checks that they tile the RecyclerView with no gaps. hasChangingLayoutChild
 * walks each child's view tree looking for a LayoutTransition that is mid-change. needsLayoutFix
 * consults transitions only when the children are not contiguous or there are fewer than two. The
 * checker reads layoutManager on every call and keeps no other state.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;

public final class RecyclerLayoutChecker {
    /**
     * Fallback for children whose LayoutParams carry no margins, so the edge maths can treat every
     * child alike. All four margins are zero, so such children contribute their raw bounds. The
     * field is public and shared, so changing its margins would shift every such child's edges.
     */
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGIN_PARAMS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        EMPTY_MARGIN_PARAMS.setMargins(0, 0, 0, 0);
    }

    public LinearLayoutManager layoutManager;

    public RecyclerLayoutChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * detects a possible layout issue
     *
     * @return <code>true</code> if the children are not contiguous (or there is at most one child)
     * and a child has a running layout transition, <code>false</code> otherwise
     */
    public boolean needsLayoutFix() {
        // !contiguity is good indicator of possible issues
        if (isContiguous() && layoutManager.getChildCount() > 1) {
            // Two or more children that tile the view leave no gap, so running transitions are not
            // examined.
            return false;
        }

        return hasChangingLayoutChild();
    }

    public final boolean isContiguous() {

        int childCount = layoutManager.getChildCount();

        if (childCount == 0) {
            // neither contiguous nor gapped
            return true;
        }

        ViewGroup.MarginLayoutParams params;
        View child;
        int count = childCount;
        boolean horizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;
        // Each row holds one child's start and end edge along the layout axis, margins included.
        // For example, a vertical child with top 100 and bottom 200 and 8 px top and bottom
        // margins gives {92, 208}.
        int[][] edges = new int[count][2];
        for (int i = 0; i < count; i++) {
            child = layoutManager.getChildAt(i);
            if (child == null) {
                // A null child means the count and the children disagree, so the check fails
                // loudly instead of computing edges from a missing view.
                throw new IllegalStateException("null view contained in the view hierarchy");
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) lp;
            } else {
                params = EMPTY_MARGIN_PARAMS;
            }
            edges[i][0] = horizontal ? child.getLeft() - params.leftMargin : child.getTop() - params.topMargin;
            edges[i][1] = horizontal ? child.getRight() + params.rightMargin : child.getBottom() + params.bottomMargin;
        }

        // Sorting by start edge makes the gap check independent of the order in which the manager
        // holds its children.
        Arrays.sort(edges, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                return lhs[0] - rhs[0];
            }
        });

        // detect gap-only
        // consecutive 2 should have equal values

        for (int i = 1; i < childCount; i++) {
            // Each end edge must equal the next start edge exactly, so an overlap counts as a
            // break just like a gap. For example, {0,100} followed by {100,250} passes, while
            // {0,100} followed by {120,250} fails.
            if (edges[i - 1][1] != edges[i][0]) {
                return false;
            }
        }

        // This is the RecyclerView's size along the orientation; the last end edge is compared
        // with it.
        int recyclerSize = horizontal ? layoutManager.getWidth() : layoutManager.getHeight();

        // The first child must start at or before the leading edge; a first start of 12 leaves an
        // uncovered strip.
        if (edges[0][0] > 0) {
            return false;
        }

        // The last child must reach the far edge. With a height of 250, a last end edge of 250
        // gives true and 240 gives false, so a short list that stops early also counts as not
        // contiguous.
        return edges[childCount - 1][1] >= recyclerSize;

    }


    /**
     * whether any child has a running layout transition
     */
    public final boolean hasChangingLayoutChild() {
        // Stops at the first child whose tree reports a changing transition; with no children it
        // returns false.
        for (int i = 0, count = layoutManager.getChildCount(); i < count; i++) {
            if (isChangingLayout(layoutManager.getChildAt(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Depth-first search over a view and its descendants. Only a ViewGroup can hold a
     * LayoutTransition, so a plain View returns false at once.
     */
    public static boolean isChangingLayout(View child) {

        if (child instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) child;

            LayoutTransition layoutTransition = vg.getLayoutTransition();

            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }

            for (int i = 0, count = vg.getChildCount(); i < count; i++) {
                if (isChangingLayout(vg.getChildAt(i))) {
                    return true;
                }
            }
        }

        return false;
    }
}
