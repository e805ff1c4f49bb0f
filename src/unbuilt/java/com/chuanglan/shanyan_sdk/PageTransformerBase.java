/*
 * Base ViewPager page transformer that chooses one of three abstract hooks from the page's
 * measured position, not from the position argument it receives. create maps each listed
 * TransitionEffect constant to a concrete transformer and falls back to DefaultTransformer for any
 * other value. transformPage computes progress with getPageProgress and dispatches to
 * transformLeft, transformRight or transformOutside.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PageTransformerBase implements ViewPager.PageTransformer {
    public abstract void transformOutside(View view, float position);

    public abstract void transformLeft(View view, float position);

    public abstract void transformRight(View view, float position);

    public static PageTransformerBase create(TransitionEffect effect) {
        switch (effect) {
            case Alpha:
                return new FadePageTransformer();
            case Rotate:
                return new RotatePageTransformer();
            case Cube:
                return new CubeTransformer();
            case Flip:
                return new RotateSlideTransformer();
            case Accordion:
                return new ZoomPageTransformer();
            case ZoomFade:
                return new ZoomFadeTransformer();
            case ZoomCenter:
                return new ZoomCenterTransformer();
            case ZoomStack:
                return new ZoomStackTransformer();
            case Stack:
                return new ParallaxPageTransformer();
            case Depth:
                return new DepthTransformer();
            case Zoom:
                return new ZoomOutPageTransformer();
            case Scale:
                return new ScaleYPageTransformer();
            case OverLap:
                return new DepthPageTransformer();
            default:
                return new DefaultTransformer();
        }
    }

    /**
     * Progress is the page's left edge minus scroll and left padding, in units of content width.
     * With width 1080, no padding, scrollX 1080 and left 2160, it is (2160-1080-0)/1080 = 1.0. A
     * zero width yields infinity or NaN, and transformPage sends both to transformOutside.
     */
    public final float getPageProgress(ViewPager parent, View item) {
        int pagerWidth = parent.getMeasuredWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        return ((item.getLeft() - parent.getScrollX()) - parent.getPaddingLeft()) / (float) pagerWidth;
    }

    @Override
    public void transformPage(View view, float position) {
        if (view.getParent() instanceof ViewPager) {
            float pageProgress = getPageProgress((ViewPager) view.getParent(), view);
            if (pageProgress < -1) {
                this.transformOutside(view, pageProgress);
            } else if (pageProgress <= 0) {
                this.transformLeft(view, pageProgress);
            } else if (pageProgress <= 1) {
                this.transformRight(view, pageProgress);
            } else {
                this.transformOutside(view, pageProgress);
            }
        }
    }
}
