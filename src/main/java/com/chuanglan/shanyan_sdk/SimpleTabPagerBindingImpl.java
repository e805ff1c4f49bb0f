/*
 * Maps a layout with a tab strip and a pager by id, keeps its root LinearLayout as c and passes
 * the pager and strip up; static d is the id map and e the dirty flag. With no variables, a bind
 * pass only clears e.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of simple_tab_pager: the tab strip and the pager, found by id; no variables.
 */
public class SimpleTabPagerBindingImpl extends SimpleTabPagerBinding {
    @Nullable
    public static final SparseIntArray d;
    static {
        d = new SparseIntArray();
        // Slot numbers for mapBindings: tab strip 1 and pager 2; slot 0 is the root.
        d.put(com.zentarex.yj.R.id.tab, 1);
        d.put(com.zentarex.yj.R.id.pager, 2);
    }
    @NonNull
    public final LinearLayout c;
    public long e = -1L;

    public SimpleTabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, enough for indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, d));
    }

    public SimpleTabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[2], (MagicIndicator) bindings[1]);
        // Slot 0 is the root, cast to LinearLayout.
        this.c = (LinearLayout) bindings[0];
        this.c.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            e = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since invalidateAll sets e to 0x1, until executeBindings
            // resets it.
            return e != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            e = 0;
        }
    }
}
