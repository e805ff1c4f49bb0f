package com.chuanglan.shanyan_sdk;

import com.bottomnavigation.BottomNavigationItem;

/**
 * The app's bottom-navigation tab: the library item plus its icon when not selected and three
 * flags the app sets per tab (setShowTitle, setBigIcon, setBadge). The replacement bar in stubs/ draws every tab alike and
 * reads only the title and icons.
 */
public class AppNavTabItem extends BottomNavigationItem {
    public boolean showTitle = true;
    public boolean bigIcon;
    public boolean badge;

    public AppNavTabItem(int activeIconResource, String title) {
        super(activeIconResource, title);
    }

    public AppNavTabItem(String title) {
        super(title);
    }

    /** Sets the icon shown while the tab is not selected. */
    public AppNavTabItem setInactiveIcon(int inactiveIconResource) {
        setInactiveIconResource(inactiveIconResource);
        return this;
    }

    public AppNavTabItem setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public AppNavTabItem setBigIcon(boolean bigIcon) {
        this.bigIcon = bigIcon;
        return this;
    }

    public AppNavTabItem setBadge(boolean badge) {
        this.badge = badge;
        return this;
    }
}
