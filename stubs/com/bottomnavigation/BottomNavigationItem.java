// Replacement for the bottom-navigation library's item (not served; the app's fork is cut): a tab's
// title and its icons when selected and not. The app's own item type extends it.
package com.bottomnavigation;

public class BottomNavigationItem {
    protected int activeIconResource;
    protected int inactiveIconResource;
    protected String title;

    public BottomNavigationItem(int activeIconResource, String title) {
        this.activeIconResource = activeIconResource;
        this.inactiveIconResource = activeIconResource;
        this.title = title;
    }

    public BottomNavigationItem(String title) {
        this(0, title);
    }

    public void setInactiveIconResource(int inactiveIconResource) {
        this.inactiveIconResource = inactiveIconResource;
    }
}
