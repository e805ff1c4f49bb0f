/*
 * Resolves theme resources from view attributes and wraps a context with a Material theme overlay.
 * wrapWithOverlay reads the materialThemeOverlay attribute through resolveOverlayResId. It returns
 * the context unchanged when there is no overlay or the context is already a ContextThemeWrapper
 * on that same overlay. Otherwise it builds a new wrapper on the overlay and then reapplies, with
 * force, any theme named by the android or AppCompat theme attribute. The two static attribute
 * arrays are the inputs to obtainStyledAttributes, and their index order decides which position
 * each getResourceId reads.
 */
package com.chuanglan.shanyan_sdk;

import androidx.appcompat.view.ContextThemeWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.android.material.R;

public class ThemeOverlayUtils {
    /**
     * Index 0 is the platform android:theme and index 1 the AppCompat theme, matching the
     * positions read in resolveThemeResId.
     */
    public static final int[] THEME_ATTRS =
            new int[] {
                    android.R.attr.theme, androidx.appcompat.R.attr.theme
            };
    public static final int[] OVERLAY_ATTRS = new int[] {R.attr.materialThemeOverlay};

    @StyleRes
    public static int resolveThemeResId(@NonNull Context context, AttributeSet attrs) {
        TypedArray a =
                context.obtainStyledAttributes(
                        attrs,
                        THEME_ATTRS);
        final int androidThemeResId = a.getResourceId(0, 0);
        final int appCompatThemeResId = a.getResourceId(1, 0);
        a.recycle();
        // The platform attribute wins, AppCompat is used only when android:theme is absent, and 0
        // means neither is set.
        return androidThemeResId == 0 ? appCompatThemeResId : androidThemeResId;
    }

    @StyleRes
    public static int resolveOverlayResId(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        // defStyleAttr and defStyleRes let a default style or theme supply the overlay when the
        // attributes don't set it.
        TypedArray a =
                context.obtainStyledAttributes(
                        attrs,
                        OVERLAY_ATTRS,
                        defStyleAttr,
                        defStyleRes);
        final int overlayThemeResId = a.getResourceId(0, 0);
        // Recycled right after reading, as TypedArray instances must be returned once used.
        a.recycle();
        return overlayThemeResId;
    }

    @NonNull
    public static Context wrapWithOverlay(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        int overlayThemeResId = resolveOverlayResId(context, attrs, defStyleAttr, defStyleRes);
        // Compared by resource id, so a wrapper on any other theme id is still wrapped again.
        boolean alreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayThemeResId;
        // Return the context untouched when there is no overlay or it is already applied
        if (overlayThemeResId == 0 || alreadyWrapped) {
            return context;
        }

        // Otherwise wrap the context with the overlay and re-apply the theme from the attributes
        ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, overlayThemeResId);
        int themeResId = resolveThemeResId(context, attrs);
        if (themeResId != 0) {
            // Applying the attribute theme after the overlay with force true makes its values
            // override the overlay's wherever both define the same item.
            wrappedContext.getTheme().applyStyle(themeResId, true);
        }
        return wrappedContext;
    }
}
