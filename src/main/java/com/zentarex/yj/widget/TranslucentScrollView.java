/*
 * A ScrollView that forwards every scroll position change to one optional listener. It passes
 * itself plus the new and old horizontal and vertical offsets, so callers can react to scrolling
 * without subclassing.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TranslucentScrollView extends ScrollView {

    public OnScrollChangedListener scrollListener;

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
    }

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The superclass runs first; with no listener set, the change goes no further.
        if (scrollListener != null) {
            scrollListener
                    .onScrollChanged((ScrollView)TranslucentScrollView.this, l, t, oldl, oldt);
        }
    }


    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        scrollListener = listener;
    }
}
