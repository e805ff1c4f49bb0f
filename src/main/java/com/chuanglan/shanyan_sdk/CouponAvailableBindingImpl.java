/*
 * Connects the coupon_available layout to UsableCouponDialog. setVariable stores the dialog as mVm
 * under BR.vm and asks for a rebind. executeBindings then wires the confirm view's click to the
 * dialog's confirmClickListener. The indicator and pager only go to the CouponBinding base, and
 * nothing here binds them. One dirty bit covers the whole layout, since no observable fields are
 * registered.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of coupon_available (CouponListFragment): the tab indicator and the pager, which the
 * dialog sets up itself, and the confirm button, which hands the chosen coupons to the view model
 * (UsableCouponDialog).
 */
public class CouponAvailableBindingImpl extends CouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root; the others come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.tab, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.pager, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_confirm, 3);
    }

    @NonNull
    public final View mRootView;
    @NonNull
    public final View confirmButton;
    @Nullable
    public UsableCouponDialog mVm;

    public CouponAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root at 0 and the three id'd views at 1 to 3, placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CouponAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the layout observes nothing; that is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                );
        this.mRootView = (View) bindings[0];
        this.mRootView.setTag(null);
        this.confirmButton = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only BR.vm is taken; any other id returns false, so the caller knows the variable is not
        // part of this layout.
        if (com.zentarex.yj.BR.vm == variableId) {
            mVm = (UsableCouponDialog) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being checked, so every pass rewrites the listener.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A null mVm, as before setVariable is called, sets a null listener and leaves the confirm
        // view with no click action.
        confirmButton.setOnClickListener(mVm != null ? mVm.confirmClickListener : null);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
