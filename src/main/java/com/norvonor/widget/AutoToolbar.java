/*
 * Toolbar that can grow by the status bar height and lays out its children itself in three groups.
 * onMeasure uses a fixed height spec taken from layout_height, then adds the status bar height
 * unless the parent fits system windows. onLayout places left-gravity children from the left edge,
 * right-gravity children from the right edge, and the first centre child in the middle.
 * computeChildTop positions each child vertically, adding statusBarHeight to the top padding for
 * top and centred children, and alignedViews is a shared buffer that collectViewsByGravity refills
 * for each group.
 */
package com.norvonor.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import com.norvonor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动在顶部预留状态栏高度的Toolbar
 */

public class AutoToolbar extends Toolbar {

    /**
     * Set in onMeasure from the platform dimension; when the parent fits system windows it keeps
     * its previous value, initially 0.
     */
    public int statusBarHeight;
    public boolean addStatusHeight;
    public final int defaultGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    /**
     * An EXACTLY spec built from a positive layout_height, or 0 for match_parent, wrap_content or
     * no value, in which case the parent's spec is used.
     */
    public int fixedHeightSpec = 0;
    /**
     * Scratch list refilled for each gravity group and emptied at the end of onLayout, so it holds
     * no child references between layouts.
     */
    public final ArrayList<View> alignedViews = new ArrayList<>();

    public AutoToolbar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public AutoToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AutoToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private boolean isChildVisible(View view) {
        return view != null
                && view.getParent() == this
                && view.getVisibility() != View.GONE;
    }

    /**
     * Compares each visible child's resolved horizontal gravity with alignMode made absolute for
     * the current layout direction; matching children keep their child index order.
     */
    private void collectViewsByGravity(List<View> receiver, int alignMode) {
        receiver.clear();
        final int childrenCount = getChildCount();
        final int gravity = GravityCompat.getAbsoluteGravity(alignMode, ViewCompat.getLayoutDirection(this));
        receiver.clear();

        for (int i = 0; i < childrenCount; i++) {
            final View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (isChildVisible(child)
                    && resolveHorizontalGravity(lp.gravity) == gravity) {
                receiver.add(child);
            }
        }
    }

    private int getInternalDimensionSize() {
        final Resources res = getResources();
        int result = 0;
        // The platform status bar dimension is looked up by name; if it is not found the
        // identifier is 0 and the height stays 0.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int resolveHorizontalGravity(int gravity) {
        final int layoutDirection = ViewCompat.getLayoutDirection(this);
        final int absGrav = GravityCompat.getAbsoluteGravity(gravity, layoutDirection);
        final int mask = absGrav & Gravity.HORIZONTAL_GRAVITY_MASK;

        switch (mask) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.CENTER_HORIZONTAL:
                return mask;
            default:
                // Children with no horizontal gravity count as left-aligned, or right-aligned in
                // right-to-left layouts.
                return layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL ? Gravity.RIGHT : Gravity.LEFT;
        }
    }

    private int computeChildTop(View child, int outlineHeight) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        final int childHeight = child.getMeasuredHeight();
        // onLayout always passes 0, so the offset is 0 there; a positive outline height shifts the
        // child up by half of how much taller it is than the outline.
        final int outlineOffset = outlineHeight > 0
                ? (childHeight - outlineHeight) / 2
                : 0;
        final int alignMode = resolveVerticalGravity(lp.gravity);
        int result;
        switch (alignMode) {
            case Gravity.TOP:
                result = getPaddingTop() + statusBarHeight - outlineOffset;
                break;
            case Gravity.BOTTOM:
                // Bottom alignment measures from the bottom edge, so statusBarHeight plays no part
                // here.
                result = getHeight() - getPaddingBottom() - childHeight
                        - lp.bottomMargin - outlineOffset;
                break;
            case Gravity.CENTER_VERTICAL:
            default:
                final int paddingTop = getPaddingTop() + statusBarHeight;
                final int paddingBottom = getPaddingBottom();
                final int height = getHeight();

                // Example: height 200, no padding, statusBarHeight 60 and child height 40 give
                // spare 100, spareTop 50 and spareBottom 50, so the top is 110; a larger topMargin
                // pushes the child down to it, otherwise a larger bottomMargin pulls it up, but
                // never above paddingTop.
                int spare = height - paddingTop - paddingBottom - childHeight;
                int spareTop = spare / 2;
                int spareBottom = height - paddingBottom - childHeight - spareTop - paddingTop;
                if (spareTop < lp.topMargin) {
                    spareTop = lp.topMargin;
                } else {
                    if (spareBottom < lp.bottomMargin) {
                        spareTop = Math.max(0, spareTop - (lp.bottomMargin - spareBottom));
                    }
                }

                result = paddingTop + spareTop;

        }

        return result;
    }

    private int resolveVerticalGravity(int gravity) {
        final int mask = gravity & Gravity.VERTICAL_GRAVITY_MASK;

        switch (mask) {
            case Gravity.TOP:
            case Gravity.BOTTOM:
            case Gravity.CENTER_VERTICAL:
                return mask;
            default:
                // Falls back to CENTER_VERTICAL, the vertical part of defaultGravity.
                return defaultGravity & Gravity.VERTICAL_GRAVITY_MASK;
        }
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.AutoToolbar
        );
        // Adding the status bar height is on unless the attribute turns it off.
        addStatusHeight = a.getBoolean(R.styleable.AutoToolbar_addStatusHeight, true);
        a.recycle();

        TypedArray heightAttrs = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.layout_height});
        // getLayoutDimension returns negative values for match_parent and wrap_content, so only an
        // explicit size produces fixedHeightSpec.
        int fixedHeight = heightAttrs.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        heightAttrs.recycle();

        if (fixedHeight > 0) {
            fixedHeightSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY);
        }
    }

    public final int layoutStartView(View child, int start, int outlineHeight) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // Negative left margins count as 0; the return value is the next free start after the
        // child's width and right margin.
        start += Math.max(0, lp.leftMargin);
        final int st = computeChildTop(child, outlineHeight);
        final int childWidth = child.getMeasuredWidth();
        child.layout(start, st, start + childWidth, st + child.getMeasuredHeight());
        start += childWidth + lp.rightMargin;
        return start;
    }

    public final int layoutEndView(View child, int end, int outlineHeight) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // Mirrors layoutStartView from the right: negative right margins count as 0 and the return
        // value is the next free end after the child's width and left margin.
        end -= Math.max(0, lp.rightMargin);
        final int st = computeChildTop(child, outlineHeight);
        final int childWidth = child.getMeasuredWidth();
        child.layout(end - childWidth, st, end, st + child.getMeasuredHeight());
        end -= childWidth + lp.leftMargin;
        return end;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = getWidth();
        final int height = getHeight();
        int outlineHeight = 0;
        int start = getPaddingLeft();
        int end = width - getPaddingRight();
        // Math.min moves end left by a positive right content inset and leaves it unchanged when
        // the inset is negative.
        end = Math.min(end, end - getCurrentContentInsetRight());

        collectViewsByGravity(alignedViews, Gravity.LEFT);
        for (View v : alignedViews) {
            start = layoutStartView(v, start, outlineHeight);
        }

        collectViewsByGravity(alignedViews, Gravity.RIGHT);
        for (View v : alignedViews) {
            end = layoutEndView(v, end, outlineHeight);
        }

        collectViewsByGravity(alignedViews, Gravity.CENTER_HORIZONTAL);

        // Only the first centre child is placed, centred on the full width without regard to
        // padding or where the side groups ended; further centre children are not laid out here.
        if (!alignedViews.isEmpty()) {
            View child = alignedViews.get(0);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            int cy = computeChildTop(child, outlineHeight);
            int cx = (width - cw) / 2;
            child.layout(cx, cy, cx + cw, cy + ch);
        }

        alignedViews.clear();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent fits system windows, the status bar height is neither refreshed nor
        // added to the measured height.
        boolean fitSystemWindows = getParent() instanceof View && ((View) getParent()).getFitsSystemWindows();
        super.onMeasure(widthMeasureSpec, fixedHeightSpec > 0 ? fixedHeightSpec : heightMeasureSpec);
        if (!fitSystemWindows) {
            statusBarHeight = getInternalDimensionSize();
            if (addStatusHeight) {
                // getMeasuredWidthAndState keeps the width together with its state bits, so only
                // the height grows; for example 56 plus a 24-pixel status bar gives 80.
                int widthMode = getMeasuredWidthAndState();
                setMeasuredDimension(widthMode, getMeasuredHeight() + statusBarHeight);
            }
        }
    }
}
