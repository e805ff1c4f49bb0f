/*
 * Concrete binding for a layout whose only captured views are a LinearLayout root and a
 * RecyclerView. It binds no expressions: executeBindings only clears the dirty flags, and
 * setVariable stores a RepayPlanViewModel without marking anything dirty or asking for a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;

/**
 * Binding of installment_how_to_pay: the list of repayment plans. It has no expressions;
 * InstallmentHowToPayDialog gives the list its adapter and height.
 */
public class InstallmentHowToPayBindingImpl extends InstallmentHowToPayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView carries no binding tag, so mapBindings finds it by its id and puts it
        // in slot 1. The root sits in slot 0, hence an array of 2.
        sViewsWithIds.put(R.id.rv, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public RepayPlanViewModel mVm;
    public long mDirtyFlags = -1L;

    public InstallmentHowToPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public InstallmentHowToPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is handed up to the base class as its c field before the root is stored here.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // 28 is BR.vm, which BaseDialogFragment sets; nothing reads it while binding.
        if (28 == variableId) {
            this.mVm = (RepayPlanViewModel) variable;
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
        // Clearing the flags is all a rebind does, so hasPendingBindings turns false after the
        // first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
