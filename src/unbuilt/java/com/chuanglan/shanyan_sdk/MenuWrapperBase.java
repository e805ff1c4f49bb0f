/*
 * Caches wrappers for support menu items and submenus, reusing one wrapper per support object
 * until its cache entry is cleared or removed. Each cache is created lazily on the first wrap of
 * its kind. clearCaches empties both caches, while removeGroup and removeItem drop item entries
 * whose key matches a group id or item id. Objects that are not support types pass through
 * unwrapped.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapperBase {
  public final Context context;
  public ew6<SupportMenuItem, MenuItem> menuItemWrappers;
  public ew6<SupportSubMenu, SubMenu> subMenuWrappers;

  public MenuWrapperBase(Context context) {
    this.context = context;
  }

  public final MenuItem wrapMenuItem(MenuItem menuItem) {
    if (menuItem instanceof SupportMenuItem) {
      SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
      if (menuItemWrappers == null) {
        menuItemWrappers = new ew6<SupportMenuItem, MenuItem>();
      }
      // A cache hit returns the earlier wrapper; only a miss builds and stores a new
      // MenuItemWrapperICS.
      MenuItem wrappedItem = menuItemWrappers.get(supportMenuItem);
      if (wrappedItem == null) {
        wrappedItem = new MenuItemWrapperICS(context, supportMenuItem);
        menuItemWrappers.put(supportMenuItem, wrappedItem);
      }
      return wrappedItem;
    }
    return menuItem;
  }

  public final SubMenu wrapSubMenu(SubMenu subMenu) {
    if (subMenu instanceof SupportSubMenu) {
      SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
      if (subMenuWrappers == null) {
        subMenuWrappers = new ew6<SupportSubMenu, SubMenu>();
      }
      SubMenu wrappedMenu = subMenuWrappers.get(supportSubMenu);
      if (wrappedMenu == null) {
        // A miss builds a q47 from the context and the support submenu and stores it under that
        // submenu.
        wrappedMenu = new q47(context, supportSubMenu);
        subMenuWrappers.put(supportSubMenu, wrappedMenu);
      }
      return wrappedMenu;
    }
    return subMenu;
  }

  public final void clearCaches() {
    if (menuItemWrappers != null) {
      menuItemWrappers.clear();
    }
    if (subMenuWrappers != null) {
      subMenuWrappers.clear();
    }
  }

  public final void removeGroup(int groupId) {
    if (menuItemWrappers == null) {
      // No wrapped items, so nothing to do
      return;
    }

    // A removal shifts the next entry into slot i, so i-- followed by i++ re-checks that slot; for
    // example, removing at 0 leaves i at 0 for the next pass.
    for (int i = 0; i < menuItemWrappers.size();) {
      MenuItem menuItem = menuItemWrappers.keyAt(i);
      if (menuItem.getGroupId() == groupId) {
        menuItemWrappers.removeAt(i);
        // Stay on the same index after a removal
        i--;
      }
      i++;
    }
  }

  public final void removeItem(int id) {
    if (menuItemWrappers == null) {
      // No wrapped items, so nothing to do
      return;
    }
    // Only the first key with the given id is removed, since the loop stops there.
    for (int i = 0; i < menuItemWrappers.size(); i++) {
      MenuItem menuItem = menuItemWrappers.keyAt(i);
      if (menuItem.getItemId() == id) {
        menuItemWrappers.removeAt(i);
        break;
      }
    }
  }
}
