package com.chuanglan.shanyan_sdk;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A helper class to set the offset of an AppBarLayout through its behavior.
 */
public class AppBarLayoutHelper {

    /**
     * The layout must sit in a CoordinatorLayout with an AppBarLayout.Behavior; otherwise the casts
     * throw.
     */
    public static void setAppBarOffset(AppBarLayout layout, int offset) {
        CoordinatorLayout.Behavior behavior= ((CoordinatorLayout.LayoutParams) layout.getLayoutParams()).getBehavior();
        CoordinatorLayout parent = (CoordinatorLayout) layout.getParent();
        AppBarLayout.Behavior cast = (AppBarLayout.Behavior)behavior;
        // When the current offset is negative it is added to the target: current -30 with offset
        // 100 gives 70, and the result is clamped to the range [-height, 0].
        cast.setTopAndBottomOffset(androidx.core.math.MathUtils.clamp(offset - (cast.getTopAndBottomOffset()<0 ? -(cast.getTopAndBottomOffset()) :0 ),-layout.getHeight(),0));
    }
}
