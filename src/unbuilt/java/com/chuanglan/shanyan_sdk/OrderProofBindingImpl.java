/*
 * Data-binding implementation for a layout whose views are only looked up, not bound. The id table
 * places five views in slots 1 to 5, with the root in slot 0, and those views go to the
 * superclass. The proof view model can be set, but no binding reads it, so executeBindings just
 * clears the dirty flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class OrderProofBindingImpl extends OrderProofBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here index the array from mapBindings; the superclass receives the views in
        // its own parameter order (3, 1, 2, 5, 4), not by slot.
        sViewsWithIds.put(R.id.tv_0a, 1);
        sViewsWithIds.put(R.id.tv_descript, 2);
        sViewsWithIds.put(R.id.rv_photo, 3);
        sViewsWithIds.put(R.id.video_title, 4);
        sViewsWithIds.put(R.id.video_proof, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public OrderProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OrderProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zentarex.yj.order.view.OrderProofVideoView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind; with nothing bound, it only makes hasPendingBindings true
                // until executeBindings clears it.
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
        // Accepts only variable id 28; other ids return false.
        if (28 == variableId) {
            setProofViewModel((AdapterItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProofViewModel(@Nullable AdapterItems ProofViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mProofViewModel = ProofViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
