package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window built by its builder c: the content (d), an animation style (c), a size (e), then
 * a(). o shows it at a place in a window, n below a view (when not shown yet), m closes it.
 */
public class PopupWindowHelper {
    public final PopupWindow popupWindow;

    public PopupWindowHelper(Context context, View contentView, int width, int height, int animationStyle) {
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
    }

    /** Shows the popup in parent's window at gravity and offset; parent must be in a window. */
    public PopupWindowHelper o(View parent, int gravity, int x, int y) {
        if (parent.getWindowToken() != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /** Shows the popup below anchor, unless it is already shown. */
    public PopupWindowHelper n(View anchor) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    /** Closes the popup. */
    public void m() {
        popupWindow.dismiss();
    }

    public static class c {
        private final Context context;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;

        public c(Context context) {
            this.context = context;
        }

        public c d(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public c c(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public c e(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowHelper a() {
            return new PopupWindowHelper(context, contentView, width, height, animationStyle);
        }
    }
}
