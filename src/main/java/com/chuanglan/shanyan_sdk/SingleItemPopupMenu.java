package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Pop-up menu with a single item, anchored on a view.
 */
public class SingleItemPopupMenu {

    /**
     * Shows {@code title} as the only item over {@code anchor}; choosing it passes the anchor to
     * {@code listener}.
     */
    public static void show(String title, Activity activity, View anchor, View.OnClickListener listener) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.getMenu().add(title);
        menu.setOnMenuItemClickListener(item -> {
            listener.onClick(anchor);
            return true;
        });
        menu.show();
    }
}
