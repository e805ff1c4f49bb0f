/*
 * Abstract ConstraintBase subclass for shared-element animation. It starts in the UNSET state and
 * adds no attributes. Subclasses decide, from the start and end states and rectangles and the view
 * size, whether to animate and how to animate a view.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.RectF;
import android.view.View;

import java.util.HashSet;

public abstract class SharedElementAnimator extends ConstraintBase {

    /**
     * Starts as the inherited UNSET constant.
     */
    public int mState;

    public SharedElementAnimator() {
        mState = UNSET;
    }

    @Override
    public void addAttributes(HashSet<String> attrs) {

    }

    public abstract boolean shouldAnimate(int startState, int endState,
                                          RectF startRect, RectF endRect, float viewWidth, float viewHeight);

    public abstract void animateView(View view,
                                     RectF startRect, RectF endRect,
                                     float viewWidth, float viewHeight,
                                     String[] attrList,
                                     float[] startDValues);

}
