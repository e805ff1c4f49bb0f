/*
 * Returns a new PrecomputedText.Params.Builder for the given TextPaint, left for the caller to
 * configure and build.
 */
package com.chuanglan.shanyan_sdk;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * description：Params工厂
 */
public final class TextParamsFactory {

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
