package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zentarex.yj.R;

/**
 * Status bar of an activity: its colour, dark or light icons, and pages drawn under it with
 * their top view moved down by the bar's height.
 */
public class StatusBarHelper {

    /** Sets the status bar colour; the page stays below the bar. */
    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /** Sets the status bar colour; the page stays below the bar. */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /** Dark icons on the status bar when dark is true, light icons otherwise. */
    public static void setDarkIcons(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Draws the page under a status bar of the given colour. A non-null top view gets the bar's
     * height added to its top padding, once.
     */
    public static void drawUnderStatusBar(Activity activity, int color, View top) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBarColor(activity, color);
        if (top != null && top.getTag(R.id.status_bar_padded) == null) {
            top.setTag(R.id.status_bar_padded, Boolean.TRUE);
            top.setPadding(top.getPaddingLeft(), top.getPaddingTop() + statusBarHeight(activity),
                    top.getPaddingRight(), top.getPaddingBottom());
        }
    }

    /** As drawUnderStatusBar: the page's header (or content) is the top view that moves below the bar. */
    public static void drawPageUnderStatusBar(Activity activity, int color, View top) {
        drawUnderStatusBar(activity, color, top);
    }

    public static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
