package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zentarex.yj.finance.FinancialMortgageViewModel;

/**
 * Binding of mortgage_detail (the first-commit mapper's qs4), what MortgageDetailAct casts to ps4:
 * the stubs vs_loan_details (e), vs_loan_info (f) and vs_repay (g), which the screen inflates as
 * the view model's state asks; each inflated stub binding gets the screen's view model (vm).
 */
public class qs4 extends ps4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_loan_details, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_loan_info, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.vs_repay, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public FinancialMortgageViewModel mVm;

    public long mDirtyFlags = -1L;

    public qs4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public qs4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.e.setContainingBinding(this);
        this.f.setContainingBinding(this);
        this.g.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.vm == variableId) {
            this.mVm = (FinancialMortgageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(com.zentarex.yj.BR.vm);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinancialMortgageViewModel vm = mVm;
        for (ViewStubProxy stub : new ViewStubProxy[]{e, f, g}) {
            if (stub.isInflated() && (dirtyFlags & 0x3L) != 0) {
                stub.getBinding().setVariable(com.zentarex.yj.BR.vm, vm);
            }
            if (stub.getBinding() != null) {
                executeBindingsOn(stub.getBinding());
            }
        }
    }
}
