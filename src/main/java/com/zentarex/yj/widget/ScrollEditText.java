/*
 * An EditText for use inside a scrolling parent that decides, gesture by gesture, whether the text
 * or the parent scrolls. While the text is between its top and bottom scroll limits it asks the
 * parent not to intercept. When it reaches either limit, or when a drag passes the slop without
 * the text scrolling, it hands the gesture back. The flags are reset on each ACTION_DOWN.
 */
package com.zentarex.yj.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class ScrollEditText extends EditText {
    public ScrollEditText(Context context) {
        this(context, null);
    }

    public int maxScroll;
    /**
     * Drag distance, in raw pixels, after which a gesture that has not scrolled the text goes to
     * the parent.
     */
    public final int touchSlop = 20;
    public boolean atEdge = false;
    public boolean scrolled = false;

    public float downRawY = 0;
    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            atEdge = false;
            scrolled = false;
            downRawY = 0;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Largest vertical scroll. For example, a 600 px text layout with 20 px top and bottom
        // padding in a 300 px tall view gives 340; zero or negative means the text fits.
        maxScroll = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getMeasuredHeight();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrolled = true;
        // Reaching the top or bottom returns control to the parent for the rest of this gesture.
        if (t == maxScroll || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            atEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        if (!atEdge) {
            // Runs on every event until an edge is hit, because the parent clears this request at
            // the start of each new gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // A value of 0 marks that the first move of this gesture has not yet been recorded.
            if (downRawY == 0) {
                downRawY = event.getRawY();
            }
            if (Math.abs(downRawY - event.getRawY()) > touchSlop) {
                if (!scrolled)
                    getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return ret;
    }
}
