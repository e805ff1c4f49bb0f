/*
 * Keeps the empty-state add button's click listener in step with a ShopStaffViewModel. setVariable
 * routes the vm id to setShopItem, which stores the model in mShopItem, sets bit 0x1 and requests
 * a rebind. executeBindings then sets onAddClick on the button, or clears the listener when the
 * model is null.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zentarex.yj.auction.shop.ShopStaffViewModel;

/**
 * Binding of shop_member_empty, the empty state of the shop staff list: its add button (bn_add)
 * opens the add-staff screen through the ShopStaffViewModel the staff page hands it. Dirty bits:
 * 0x1 shopItem replaced, 0x2 full rebind.
 */
public class ShopMemberEmptyBindingImpl extends ShopItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot that mapBindings fills for that id; slot 0 is the root.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_add, 1);
    }
    @NonNull
    public final View addButton;
    public long mDirtyFlags = -1L;

    public ShopMemberEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the add button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ShopMemberEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.addButton = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false and leaves the model unchanged.
        if (com.zentarex.yj.BR.vm == variableId) {
            setShopItem((ShopStaffViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShopItem(@Nullable ShopStaffViewModel shopItem) {
        this.mShopItem = shopItem;
        synchronized (this) {
            // ORs in 0x1 so a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change during this pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopStaffViewModel shopItem = mShopItem;
        // The mask 0x3 covers both a new model and invalidateAll, so either one resets the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addButton.setOnClickListener(shopItem != null ? shopItem.getOnAddClick() : null);
        }
    }
}
