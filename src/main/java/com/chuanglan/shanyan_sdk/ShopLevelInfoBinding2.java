/*
 * Binds a ShopLevelInfo to a layout made of a root FrameLayout, an image and a text view.
 * setShopLevelInfo stores the object, raises dirty bit 0x1 and requests a rebind; executeBindings
 * then writes getXBJAmountStr() into levelName. The constructor resolves three view slots and
 * marks a full bind with 0x2, and the bits are read and cleared only under the instance lock.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

public class ShopLevelInfoBinding2 extends ShopLevelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image view, slot 2, is found by id; slots 0 and 1 are taken by position below.
        sViewsWithIds.put(R.id.iv, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ShopLevelInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 3 slots, indices 0 to 2, which matches the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ShopLevelInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the image view before the text view, so slot 2 is passed before slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.levelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because
                // the pass rebinds the same way for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 12 is taken, and any other id returns false; at id 12, an object that is not a
        // ShopLevelInfo throws ClassCastException at the cast.
        boolean variableSet = true;
        // 12 is the BR id of the bound variable
        if (12 == variableId) {
            setShopLevelInfo((com.zentarex.yj.common.bean.user.ShopLevelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopLevelInfo(@Nullable com.zentarex.yj.common.bean.user.ShopLevelInfo ShopLevelInfo) {
        // The object is stored before the bit is raised, so a pass that sees 0x1 under the lock
        // also sees it.
        this.shopLevel = ShopLevelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change made during the pass raises
            // new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.zentarex.yj.common.bean.user.ShopLevelInfo shopLevelInfo = this.shopLevel;
        java.lang.String shopLevelInfoXBJAmountStr = null;

        // Either bit triggers the read; after setShopLevelInfo, 0x1 & 0x3 = 1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves the string null, so levelName is set to null.
                if (shopLevelInfo != null) {
                    // read shopLevelInfo.getXBJAmountStr()
                    shopLevelInfoXBJAmountStr = shopLevelInfo.getXBJAmountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.levelName, shopLevelInfoXBJAmountStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): shopLevelInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
