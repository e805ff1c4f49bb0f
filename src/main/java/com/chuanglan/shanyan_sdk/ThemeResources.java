package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.R;

/**
 * Themed art that bindings read on a full rebind: the icon of a date-group row (item_global_meeting).
 */
public final class ThemeResources {
    public static final ThemeResources INSTANCE = new ThemeResources();

    private ThemeResources() {
    }

    public int getIconRes() {
        return R.drawable.date_group_icon;
    }
}
