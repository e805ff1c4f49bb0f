/*
 * A ViewPager whose paging by touch can be switched off with setUnSlide; unSlide starts true, so
 * the pager starts locked.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;

public class MyViewPager extends ViewPager {
    public boolean unSlide = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting while locked lets child views still receive their touches.
        if (unSlide) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.i("MyViewPager", unSlide);
        // Consuming the event without passing it to ViewPager keeps drags from turning pages; each
        // event is logged first.
        if (unSlide) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setUnSlide(boolean unSlide) {
        this.unSlide = unSlide;
    }
}
