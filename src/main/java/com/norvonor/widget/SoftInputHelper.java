/*
 * Detects the soft keyboard of an activity or dialog window by listening to every global layout of
 * its decor view and comparing the visible frame with the tallest height seen. It reports
 * shown-with-height or hidden through a single listener, and only on a change. When the host is a
 * LifecycleOwner, the layout listener is removed on destroy; otherwise unregister must be called.
 */
package com.norvonor.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 软键盘小助手
 */
public class SoftInputHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Window window;
    /**
     * Reused on each layout pass to receive the visible display frame.
     */
    public final Rect visibleFrame = new Rect();
    /**
     * maxHeight starts at the real display height and only grows; lastKeyboardHeight holds the
     * last reported height.
     */
    public int maxHeight, lastKeyboardHeight, keyboardHeight;
    public boolean keyboardShown;
    public OnKeyboardListener keyboardListener;

    public SoftInputHelper(@NonNull Activity activity) {
        window = activity.getWindow();
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        if (activity instanceof LifecycleOwner) observeLifecycle((LifecycleOwner) activity);
    }

    public SoftInputHelper(@NonNull Dialog dialog) {
        window = dialog.getWindow();
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        if (dialog instanceof LifecycleOwner) observeLifecycle((LifecycleOwner) dialog);
    }

    public final void observeLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                unregister();
            }
        });
    }

    public void unregister() {
        window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public final void notifyKeyboard() {
        if (keyboardListener != null)
            keyboardListener.onKeyboard(keyboardShown, keyboardHeight);
    }

    @Override
    public void onGlobalLayout() {
        window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        View navigationBarBackground = window.getDecorView().findViewById(android.R.id.navigationBarBackground);
        int navigationBarHeight = navigationBarBackground != null ? navigationBarBackground.getHeight() : 0;
        // Seeds maxHeight from the full real display height on the first pass.
        if (maxHeight <= 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            maxHeight = displayMetrics.heightPixels;
        }
        maxHeight = Math.max(maxHeight, visibleFrame.bottom);
        // Example: maxHeight 2400, frame bottom 1500 and a 120 pixel navigation bar give 780,
        // above the 480 threshold, so the keyboard counts as shown.
        keyboardHeight = maxHeight - visibleFrame.bottom - navigationBarHeight;
        if (Math.abs(keyboardHeight) > maxHeight / 5) {
            // A repeat layout at the same height is not reported, but a new height while the
            // keyboard is open is.
            if (keyboardHeight != lastKeyboardHeight) {
                keyboardShown = true;
                notifyKeyboard();
                lastKeyboardHeight = keyboardHeight;
            }
        } else if (keyboardShown) {
            keyboardShown = false;
            notifyKeyboard();
            // Reset so that reopening at the same height is reported again.
            lastKeyboardHeight = 0;
        }
    }

    public void setKeyboardListener(OnKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public interface OnKeyboardListener {
        void onKeyboard(boolean open, int keyboardHeight);
    }
}
