/*
 * Wires the staff screen's add and help buttons to a ShopStaffViewModel through dirty-flag
 * rebinding. setVm records the model, ORs in bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, reinstalls both click
 * listeners when either bit is set, and then runs the nested binding of the empty-state stub once
 * it has been inflated.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;

/**
 * Binding of shop_member (ShopStaffActivity): the empty-state stub c, the staff list d and the
 * refresh layout e; the add and help buttons fire the view model's (vm) onAddClick and onHelpClick.
 */
public class ShopMemberBindingImpl extends ShopMemberBinding {
    @NonNull
    public final android.widget.TextView addButton;
    @NonNull
    public final android.widget.TextView helpButton;
    @Nullable
    public com.zentarex.yj.auction.shop.ShopStaffViewModel mVm;
    public long mDirtyFlags = -1L;

    public ShopMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, new ViewStubProxy(root.<ViewStub>findViewById(R.id.stub_empty)),
                root.<RecyclerView>findViewById(R.id.rv), root.<SwipeRefreshLayout>findViewById(R.id.swipe));
        // Registers this binding as the stub's container, which the stub uses when it inflates its
        // layout later.
        c.setContainingBinding(this);
        this.addButton = root.findViewById(R.id.bn_add_staff);
        this.helpButton = root.findViewById(R.id.bn_help);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone suffices: executeBindings tests the mask 0x3, so a full rebind reinstalls
            // both listeners even before a view model is set.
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
        boolean variableSet = true;
        if (com.zentarex.yj.BR.vm == variableId) {
            setVm((com.zentarex.yj.auction.shop.ShopStaffViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.zentarex.yj.auction.shop.ShopStaffViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // ORs rather than assigns, so a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving during this pass sets
        // fresh flags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnAddClick = null;
        android.view.View.OnClickListener vmOnHelpClick = null;
        com.zentarex.yj.auction.shop.ShopStaffViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both listeners stay null, so the calls below remove any
            // listeners set earlier.
            if (vm != null) {
                // read vm.onAddClick
                vmOnAddClick = vm.getOnAddClick();
                // read vm.onHelpClick
                vmOnHelpClick = vm.getOnHelpClick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.addButton.setOnClickListener(vmOnAddClick);
            this.helpButton.setOnClickListener(vmOnHelpClick);
        }
        // Null until the stub is inflated.
        if (c.getBinding() != null) {
            executeBindingsOn(c.getBinding());
        }
    }
}
