/*
 * Wires the pay button of the live fee screen to a LiveFeeRechargeActivity set as the binding
 * variable. Flag 1 marks a new variable and flag 2 a full invalidation, and executeBindings reacts
 * to either by replacing the button's click listener. The fee list goes to the base class and the
 * swipe layout is only kept as a field; no observable fields are registered.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;

/**
 * Binding of create_live_charge (the featured-live fee screen): the fee list, and the pay button
 * (binding_1) wired to the view model's payClick.
 */
public class CreateLiveChargeBindingImpl extends CreateLiveChargeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @Nullable
    public LiveFeeRechargeActivity mVm;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.rv_fee, 3);
    }

    public CreateLiveChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the pay button at 1, swipe at 2 and rv_fee at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CreateLiveChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is ever registered and onFieldChange just returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        payButton = (TextView) bindings[1];
        payButton.setTag(null);
        swipe = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Only variable id 28 is accepted; any object that is not a LiveFeeRechargeActivity makes
        // the cast throw.
        if (28 == variableId) {
            mVm = (LiveFeeRechargeActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers both flags, so the listener is set after construction and after every
        // setVariable.
        if ((dirtyFlags & 3) != 0) {
            LiveFeeRechargeActivity vm = mVm;
            // A null variable removes the listener.
            payButton.setOnClickListener(vm != null ? vm.payClickListener : null);
        }
    }
}
