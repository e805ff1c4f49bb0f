/*
 * Applies a style resource on top of a context's theme and, when the context is an activity, also
 * on top of the theme of its window's decor view context.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public final class ThemeUtils {
    /**
     * 应用主题到Context和Contexty所属的Activity
     *
     * @param context
     * @param styleId
     */
    public static void applyTheme(@NonNull Context context, @StyleRes int styleId) {
        // force true lets the style's attributes override values already set in the theme.
        context.getTheme().applyStyle(styleId, true);
        if (context instanceof Activity) {
            // The decor view's context may carry its own Theme object, so the style is applied
            // there as well.
            final Resources.Theme activityTheme = getActivityTheme((Activity) context);
            if (activityTheme != null) {
                activityTheme.applyStyle(styleId, true);
            }
        }
    }

    /**
     * 获取Activity的Theme
     *
     * @param activity
     */
    @Nullable
    public static Resources.Theme getActivityTheme(@NonNull Activity activity) {
        final Window window = activity.getWindow();
        if (window != null) {
            // peekDecorView does not create the decor view, so before it exists this returns null
            // and applyTheme skips the second apply.
            final View decorView = window.peekDecorView();
            if (decorView != null) {
                final Context decorContext = decorView.getContext();
                if (decorContext != null) {
                    return decorContext.getTheme();
                }
            }
        }
        return null;
    }
}
