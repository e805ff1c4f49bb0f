/*
 * Resizes an activity's content view when the visible window area shrinks, for example when the
 * soft keyboard opens. A global layout listener on the first child of android.R.id.content records
 * that view's height on the first callback. Every callback then compares the visible frame with
 * the root view height and either shrinks the layout params height or restores the recorded
 * height.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘遮挡窗口时调整内容视图的高度
 */
public class KeyboardResizeHelper {

    public final View contentView;
    public final Activity activity;
    public final FrameLayout.LayoutParams contentParams;
    public final int statusBarHeight;
    public int lastVisibleHeight;
    public int originalHeight;
    public boolean firstLayout = true;

    public KeyboardResizeHelper(Activity activity) {
        // Reads the platform status_bar_height dimension once. adjustContentHeight adds this value
        // to the shrunk height.
        int statusBarHeightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarHeightId);
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    originalHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void attachTo(Activity activity) {
        // Automatically attaches itself to the content view.
        new KeyboardResizeHelper(activity);
    }

    public final int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    public final void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // Work is skipped when the visible height has not changed. Without this check, the
        // requestLayout below would trigger the listener again and resize on every layout pass.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDiff = rootViewHeight - visibleHeight;
            // A gap larger than a quarter of the root height counts as a keyboard. With root 2000
            // and visible 1100, the gap of 900 exceeds 500, so the height becomes 1100 plus the
            // status bar height. A gap of 60 falls back to originalHeight.
            if (heightDiff > (rootViewHeight / 4)) {
                contentParams.height = rootViewHeight - heightDiff + statusBarHeight;
            } else {
                contentParams.height = originalHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
