/*
 * Builds a padded TextView for the message, attaches it to a parent found by walking up from a
 * given view, and removes it again after a delay. make picks the parent through
 * findSuitableParent; show adds the view once, with top gravity in layout params that match the
 * parent's type, then schedules hideRunnable; dismiss cancels that callback and detaches the view.
 * Both show and dismiss use the same hideRunnable instance, which is what lets removeCallbacks
 * cancel a hide that is still pending.
 */
package com.zentarex.yj.widget.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A short message bar shown along the top of a screen (where Snackbar shows at the bottom), then
 * taken away by itself. Durations follow Snackbar's: LENGTH_SHORT (-1), LENGTH_LONG (0), or a time
 * in milliseconds; LENGTH_INDEFINITE (-2) stays until dismiss().
 */
public class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final ViewGroup parent;
    public final TextView view;
    public final int duration;
    /**
     * One stored instance, so removeCallbacks in show and dismiss matches the exact callback
     * posted earlier; a fresh method reference on each call would not be guaranteed to match.
     */
    public final Runnable hideRunnable = this::dismiss;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xE6323232);
        // 12 dp in pixels, truncated by the cast; at density 2.625 this gives 31.5, so 31 px.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER_VERTICAL);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        // Throws rather than returning null, so callers of make never receive a bar without a
        // parent.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new TSnackbar(parent, text, duration);
    }

    /** The nearest CoordinatorLayout, else the window's content frame, else the outermost frame. */
    public static ViewGroup findSuitableParent(View view) {
        // Overwritten by each FrameLayout met higher up, so when the walk ends it holds the
        // highest frame seen.
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            Object p = view.getParent();
            // The root view's parent is not a View, so the walk ends there.
            view = p instanceof View ? (View) p : null;
        }
        return fallback;
    }

    public View getView() {
        return view;
    }

    public void show() {
        // Adding only when the view has no parent lets show run again on a visible bar; addView
        // would throw for a view that already has a parent.
        if (view.getParent() == null) {
            ViewGroup.LayoutParams lp;
            if (parent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams clp = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                clp.gravity = Gravity.TOP;
                lp = clp;
            } else if (parent instanceof FrameLayout) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            } else {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            parent.addView(view, lp);
        }
        // Cancels any pending hide first, so a repeated show restarts the timer instead of leaving
        // an earlier, sooner hide in place.
        view.removeCallbacks(hideRunnable);
        if (duration != LENGTH_INDEFINITE) {
            // The two constants map to fixed delays; any other value, such as 4000, is used
            // directly as milliseconds.
            long ms = duration == LENGTH_SHORT ? 1500L : duration == LENGTH_LONG ? 2750L : duration;
            view.postDelayed(hideRunnable, ms);
        }
    }

    public void dismiss() {
        view.removeCallbacks(hideRunnable);
        // Removes the view only from its own parent, so dismissing a bar that was never shown, or
        // was already dismissed, just cancels the timer.
        if (view.getParent() == parent) {
            parent.removeView(view);
        }
    }

    /**
     * Reports whether the view has any parent, not whether it is on screen.
     */
    public boolean isShown() {
        return view.getParent() != null;
    }
}
