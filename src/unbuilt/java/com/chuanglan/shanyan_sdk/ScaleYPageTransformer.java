/*
 * Scales pages vertically by distance from the center. Pages outside get 0.8, and pages on either
 * side get 1 - |position| floored at 0.8; for example, position 0.1 gives 0.9 and 0.5 gives 0.8.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

/**
 * 竖直方向上处理
 */
public class ScaleYPageTransformer extends PageTransformerBase {
    @Override
    public void transformOutside(View view, float position) {
        view.setScaleY(0.8f);
    }
    /**
     * @param position 表示当前item的位置
     */
    @Override
    public void transformLeft(View view, float position) {
        view.setScaleY(Math.max(0.8f, 1 - Math.abs(position)));
    }

    @Override
    public void transformRight(View view, float position) {
        view.setScaleY(Math.max(0.8f, 1 - Math.abs(position)));
    }

}
