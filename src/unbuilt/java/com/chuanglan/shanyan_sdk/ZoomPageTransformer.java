/*
 * Scales pages horizontally by position, pivoting left pages on their right edge and right pages
 * on their left edge. For example, transformLeft at -0.25 and transformRight at 0.25 both give
 * scaleX 0.75; only right pages get their alpha reset to 1.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

public class ZoomPageTransformer extends PageTransformerBase {

  @Override public void transformOutside(View view, float position) {

  }

  @Override public void transformLeft(View view, float position) {
    view.setPivotX(view.getWidth());
    view.setScaleX(1f + position);
  }

  @Override public void transformRight(View view, float position) {
    view.setPivotX(0);
    view.setScaleX(1f - position);
    view.setAlpha(1);
  }
}
