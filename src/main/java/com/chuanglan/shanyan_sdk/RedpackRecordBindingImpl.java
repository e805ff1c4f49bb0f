/*
 * Binds the red-packet record page to a HongBaoRecordViewModel and shows its totalText LiveData in
 * the text view at slot 4. setViewModel records a new model under bit 0x2. executeBindings then
 * registers the LiveData again in observed slot 0. Its changes come back through onFieldChange as
 * bit 0x1 and trigger another pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;

/**
 * Binding of redpack_record: the red-packet record list with its label (emptyText, set by the
 * fragment) and the total the view model loads (totalText). Dirty bits: 0x1 totalText changed,
 * 0x2 view model replaced, 0x4 full rebind.
 */
public class RedpackRecordBindingImpl extends RefreshListBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids fill slots 1 to 3. The root (slot 0) and the total text (slot 4) are
        // found by their layout tags.
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView4;

    public long mDirtyFlags = -1L;

    public RedpackRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RedpackRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 2, 1 and 3 (the list, the swipe layout and the empty label) to
        // RefreshListBinding3. It reserves one observed slot for the total LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            // Casts without a type check, so a variable of the wrong type throws
            // ClassCastException.
            setViewModel((HongBaoRecordViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HongBaoRecordViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on the binding itself that the vm property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id _all marks 0x1. Returning true lets the binding schedule a
        // rebind.
        if (localFieldId == 0 && fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HongBaoRecordViewModel vm = viewModel;
        // Mask 0x7, so any bit reads the total again. With a null vm, the text is cleared and slot
        // 0 is unregistered.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> total = vm != null ? vm.getTotalText() : null;
            // Observation through this slot only starts once the binding has a lifecycle owner.
            // Without one, the text keeps the value read at bind time.
            updateLiveDataRegistration(0, total);
            TextViewBindingAdapter.setText(this.mboundView4, total != null ? total.getValue() : null);
        }
    }
}
