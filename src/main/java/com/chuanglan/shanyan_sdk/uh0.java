package com.chuanglan.shanyan_sdk;

import com.bottomnavigation.BottomNavigationItem;

/**
 * The app's bottom-navigation tab: the library item plus its icon when not selected and three
 * flags the app sets per tab (i, k, l). The replacement bar in stubs/ draws every tab alike and
 * reads only the title and icons.
 */
public class uh0 extends BottomNavigationItem {
    public boolean showTitle = true;
    public boolean bigIcon;
    public boolean badge;

    public uh0(int activeIconResource, String title) {
        super(activeIconResource, title);
    }

    public uh0(String title) {
        super(title);
    }

    /** Sets the icon shown while the tab is not selected. */
    public uh0 j(int inactiveIconResource) {
        setInactiveIconResource(inactiveIconResource);
        return this;
    }

    public uh0 i(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public uh0 k(boolean bigIcon) {
        this.bigIcon = bigIcon;
        return this;
    }

    public uh0 l(boolean badge) {
        this.badge = badge;
        return this;
    }
}
