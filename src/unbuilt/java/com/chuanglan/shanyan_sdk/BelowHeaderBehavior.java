/*
 * Lays out a CoordinatorLayout child directly beneath a header view that subclasses choose through
 * findHeader from the list parent.l gives for the child. onMeasureChild sizes the child from the
 * parent's available height plus the header height, subtracting the header again when the child
 * does not overlap it. layoutChild then places the child inside a rectangle that starts at the
 * header's bottom, shifts it up by computeOffset and records the resulting gap in currentOffset.
 * Subclasses tune the result through findHeader, measureHeaderHeight, getOverlapRatio and
 * isOverlapping.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class BelowHeaderBehavior extends OffsetBehavior<View> {
    public int offsetRange;
    /**
     * Both rectangles are reused by every layoutChild call, so their contents are overwritten on
     * each layout.
     */
    public final Rect childBounds = new Rect();
    public final Rect resultBounds = new Rect();
    /**
     * Distance from the header's bottom to the child's top as placed by gravity, before the
     * overlap shift; it is reset to 0 when no header is found.
     */
    public int currentOffset = 0;

    public BelowHeaderBehavior() {}

    public BelowHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public abstract View findHeader(List<View> dependencies);

    public int measureHeaderHeight(@NonNull View header) {
        return header.getMeasuredHeight();
    }

    public float getOverlapRatio(View header) {
        return 1f;
    }

    public boolean isOverlapping() {
        return false;
    }

    public final int getOffsetRange() {
        return offsetRange;
    }

    public final void setOffsetRange(int range) {
        offsetRange = range;
    }

    public final int getCurrentOffset() {
        return currentOffset;
    }

    /**
     * The ratio times the range is truncated to an int and passed to MathUtils3.clamp with bounds
     * 0 and offsetRange. With a range of 100 and a ratio of 0.35 the product is 35, and with the
     * default ratio of 1 it is the full range. A zero range returns 0 without calling
     * getOverlapRatio.
     */
    public final int computeOffset(View header) {
        if (offsetRange != 0) {
            final float overlapRatio = getOverlapRatio(header);
            return MathUtils3.clamp((int)(overlapRatio * offsetRange), 0, offsetRange);
        }
        return 0;
    }

    @Override
    public boolean onMeasureChild(
            @NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        // Children with a fixed height are left to the default measurement, and so are children
        // with no header; both are signalled by returning false.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final List<View> dependencies = parent.l(child);
            final View header = findHeader(dependencies);
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // A size of 0 comes from an unspecified height spec, so the parent's current
                // height is used instead. Insets are added only in the positive-size case, and
                // only when the header fits system windows.
                if (availableHeight > 0) {
                    if (ViewCompat.getFitsSystemWindows(header)) {
                        final WindowInsetsCompat insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            availableHeight +=
                                    insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                        }
                    }
                } else {
                    availableHeight = parent.getHeight();
                }
                int height = availableHeight + measureHeaderHeight(header);
                int headerHeight = header.getMeasuredHeight();
                // Example with the default measureHeaderHeight, an available height of 1000 and a
                // header of 200: overlapping gives a 1200 spec with the child translated up by
                // 200, otherwise the child gets 1000 and no translation.
                if (isOverlapping()) {
                    child.setTranslationY(-headerHeight);
                } else {
                    child.setTranslationY(0);
                    height -= headerHeight;
                }
                parent.onMeasureChild(
                        child,
                        parentWidthMeasureSpec,
                        widthUsed,
                        View.MeasureSpec.makeMeasureSpec(
                                height,
                                childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                        heightUsed);
                return true;
            }
        }
        return false;
    }

    @Override
    public void layoutChild(
            @NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        final List<View> dependencies = parent.l(child);
        final View header = findHeader(dependencies);
        if (header != null) {
            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            final Rect available = childBounds;
            // The bottom edge adds header.getBottom() to the parent height, so the rectangle keeps
            // the parent's full padded height below the header and can extend past the parent's
            // bottom.
            available.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);

            final WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null && ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
                // The parent fits system windows but the child does not: shift by the side insets.
                available.left += parentInsets.getSystemWindowInsetLeft();
                available.right -= parentInsets.getSystemWindowInsetRight();
            }

            final Rect out = resultBounds;
            GravityCompat.apply(
                    resolveGravity(lp.c),
                    child.getMeasuredWidth(),
                    child.getMeasuredHeight(),
                    available,
                    out,
                    layoutDirection);

            final int overlap = computeOffset(header);

            // Moving both edges by the same overlap shifts the child up without changing its
            // measured size.
            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
            currentOffset = out.top - header.getBottom();
        } else {
            // If we don't have a dependency, let super handle it
            super.layoutChild(parent, child, layoutDirection);
            currentOffset = 0;
        }
    }

    public static int resolveGravity(int gravity) {
        // A child with no gravity set is placed at the start and top of the available rectangle.
        return gravity == Gravity.NO_GRAVITY ? GravityCompat.START | Gravity.TOP : gravity;
    }
}
