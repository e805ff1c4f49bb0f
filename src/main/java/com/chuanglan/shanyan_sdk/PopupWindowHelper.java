package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window built by its Builder: the content, an animation style, a size, then build().
 * showAtLocation shows it at a place in a window, showAsDropDown below a view (when not shown yet), dismiss closes it.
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
    public PopupWindowHelper showAtLocation(View parent, int gravity, int x, int y) {
        if (parent.getWindowToken() != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /** Shows the popup below anchor, unless it is already shown. */
    public PopupWindowHelper showAsDropDown(View anchor) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    /** Closes the popup. */
    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowHelper build() {
            return new PopupWindowHelper(context, contentView, width, height, animationStyle);
        }
    }
}
