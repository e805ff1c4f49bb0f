/*
 * Shapes pages during a swipe by scaling their height and setting alpha and z from each page's
 * position. Invisible pages are reset to full alpha at the minimum scale.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ScaleAlphaPageTransformer extends BasePageTransformer {
    public float minScale = 0.8F;
    public float minAlpha = 1.0F;

    @Override
    public void onInvisiblePage(View view, float position) {
        view.setAlpha(1.0F);
        view.setScaleY(minScale);
    }

    @Override
    public void onLeftPage(View view, float position) {
        view.setAlpha((1.0F - minAlpha) * position + 1.0F);
        ViewCompat.setTranslationZ(view, position);
        // Height shrinks with distance but never below minScale: position -0.1 gives 0.9 and -0.5
        // gives 0.8. With the default minAlpha of 1, alpha stays 1.
        view.setScaleY(Math.max(minScale, 1.0F - Math.abs(position)));
    }

    @Override
    public void onRightPage(View view, float position) {
        view.setAlpha(1.0F - (1.0F - minAlpha) * position);
        ViewCompat.setTranslationZ(view, -position);
        view.setScaleY(Math.max(minScale, 1.0F - Math.abs(position)));
    }
}
