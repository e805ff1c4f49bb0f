/*
 * Static view animations built from the Android animation classes: two scale animators that run
 * scaleX and scaleY together over 450 ms, and a 350 ms rotation used for the title arrow.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class ViewAnimationUtils {

    /**
     * 绽放动画
     */
    public static void animateScaleDown(View view, boolean isAnim) {
        // With isAnim false nothing happens. With true, the view starts at 1.12 times its size and
        // shrinks back to 1.0.
        if (isAnim) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", 1.12f, 1.0f),
                    ObjectAnimator.ofFloat(view, "scaleY", 1.12f, 1.0f)
            );
            set.setDuration(450);
            set.start();
        }
    }

    /**
     * The reverse of animateScaleDown: it grows from 1.0 to 1.12 and, as no reverse runs, stays
     * enlarged.
     */
    public static void animateScaleUp(View view, boolean isAnim) {
        if (isAnim) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.12f),
                    ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.12f)
            );
            set.setDuration(450);
            set.start();
        }
    }

    /**
     * 按钮向上箭头、下箭头动画
     */
    public static void rotateArrow(ImageView view, boolean isUp) {
        //旋转动画
        float pivotX = view.getWidth() / 2f;
        // The pivot is taken from the current size, which is 0,0 before layout. The rotation is
        // 0 to 180 degrees when isUp, else 180 to 360 degrees, over 350 ms.
        float pivotY = view.getHeight() / 2f;

        float fromDegrees = isUp ? 0f : 180f;
        float toDegrees = isUp ? 180f : 360f;
        Animation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(350);
        // Keeps the final angle after the animation ends; without it the arrow would snap back to
        // its starting angle.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
