/*
 * Adapts a SupportSubMenu to the framework SubMenu interface by forwarding each call to the object
 * held in wrappedSubMenu, which the constructor also passes to BaseMenuWrapper. Header and icon
 * setters return this wrapper rather than the wrapped menu, so chained calls keep going through
 * the adapter. getItem converts the wrapped item through the base class's getMenuItemWrapper.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.core.internal.view.SupportSubMenu;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class SubMenuWrapper extends BaseMenuWrapper implements SubMenu {
    public final SupportSubMenu wrappedSubMenu;

    /**
     * The same object goes to the base class and is also kept here with its SupportSubMenu type
     * for the submenu-only calls.
     */
    public SubMenuWrapper(Context context, SupportSubMenu object) {
        super(context, object);
        this.wrappedSubMenu = object;
    }

    @Override
    public void clearHeader() {
        this.wrappedSubMenu.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        return this.getMenuItemWrapper(this.wrappedSubMenu.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int n) {
        this.wrappedSubMenu.setHeaderIcon(n);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int n) {
        this.wrappedSubMenu.setHeaderTitle(n);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        this.wrappedSubMenu.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int n) {
        this.wrappedSubMenu.setIcon(n);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable drawable) {
        this.wrappedSubMenu.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence charSequence) {
        this.wrappedSubMenu.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable drawable) {
        this.wrappedSubMenu.setIcon(drawable);
        return this;
    }
}
