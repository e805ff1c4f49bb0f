/*
 * Links a refresh kernel to the app bars inside a CoordinatorLayout. When the content view is one,
 * nested scrolling on the refresh layout is switched off and each AppBarLayout child gets an
 * offset listener that forwards expanded and collapsed flags to the given listener. Any other
 * content view is left alone, and every Throwable is printed and swallowed.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

public class AppBarLinker {
    public static void attachCoordinatorListener(View content, RefreshKernel kernel, CoordinatorLayoutListener listener) {
        try {
            if (content instanceof CoordinatorLayout) {
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup group = ((ViewGroup) content);
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View child = group.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout layout, int offset) {
                                // Example: a total scroll range of 300 with offset -300 gives
                                // expanded false and collapsed true, while offset 0 gives expanded
                                // true and collapsed false.
                                listener.onCoordinatorUpdate(offset >= 0, layout.getTotalScrollRange() + offset <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
