/*
 * Binds a popup layout that has no binding expressions: a FrameLayout root holding a content
 * LinearLayout and a close TextView. setVariable accepts only id 28 and stores the
 * ShopStaffViewModel in mShopInfo. That setter neither marks anything dirty nor requests a rebind.
 * executeBindings only clears the dirty flags, so the stored model is never written to any view in
 * this class.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.shop.ShopStaffViewModel;

public class ShopPopupBinding extends ShopItemBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The close button takes slot 2, the content container takes slot 1, and the root takes
        // slot 0, which is why mapBindings is given a count of 3.
        sViewsWithIds.put(R.id.bn_close, 2);
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ShopPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ShopPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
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
        boolean variableSet = true;
        // 28 is the only id accepted; any other id returns false.
        if (28 == variableId) {
            setShopItem((ShopStaffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopItem(@Nullable ShopStaffViewModel ShopItem) {
        // Only the reference is stored: no flag is set, no property change is notified and no
        // rebind is requested.
        this.mShopInfo = ShopItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, and clearing the flags makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
