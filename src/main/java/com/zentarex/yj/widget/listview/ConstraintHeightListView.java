/*
 * Rewrites the height spec before ListView measures, turning any mode into an AT_MOST cap of
 * maxHeight.
 */
package com.zentarex.yj.widget.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.zentarex.yj.R;

/**
 * A ListView that grows with its rows up to maxHeight (the layout's app:maxHeight, in pixels) and
 * scrolls beyond it. Without maxHeight it measures like a plain ListView.
 */
public class ConstraintHeightListView extends ListView {
    public int maxHeight;

    public ConstraintHeightListView(Context context) {
        super(context);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.maxHeight});
        // Index 0 is the only attribute asked for; when it is absent, the value 0 leaves the cap
        // off, as the one-argument constructor does.
        maxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // With maxHeight 500: EXACTLY or AT_MOST 800 becomes AT_MOST 500, AT_MOST 300 stays
            // 300, and UNSPECIFIED becomes AT_MOST 500, so the list is as tall as its rows up to
            // the cap.
            int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
