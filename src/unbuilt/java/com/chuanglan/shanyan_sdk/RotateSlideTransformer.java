/*
 * Page transform that cancels a page's horizontal slide with translationX = -width × position and
 * turns it about the Y axis by 180 × position degrees. Pages outside the range are left unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

/**
 * 折叠滑动切换
 */
public class RotateSlideTransformer extends PageTransformerBase {

    @Override
    public void transformOutside(View view, float position) {

    }

    @Override
    public void transformLeft(View view, float position) {
        view.setTranslationX(-view.getWidth() * position);
        view.setRotationY(180 * position);
        // E.g. -0.4 turns the page -72° and it stays visible; -0.6 turns it -108° and hides it, so
        // the page is hidden once turned past edge-on.
        if (position > -0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void transformRight(View view, float position) {
        view.setTranslationX(-view.getWidth() * position);
        view.setRotationY(180 * position);
        if (position < 0.5) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
