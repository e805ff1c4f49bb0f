/*
 * Lets mapBindings gather five views, the root at slot 0 and four by id. Slots 1 to 4 are passed
 * to the base in the same order as its constructor. With no variables and no observed fields, it
 * only keeps and clears one dirty bit.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zentarex.yj.order.view.OrderProofVideoView;

/**
 * Binding of act_check_proof: the views looked up by id; no variables.
 */
public class ActCheckProofBindingImpl extends ActCheckProofBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each index given to an id must match the cast applied in the constructor below: 1 is a
        // RecyclerView, 2 a TextView, 3 an OrderProofVideoView and 4 a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_desc, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.video_view, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_video_title, 4);
    }
    public long mDirtyFlags = -1L;

    public ActCheckProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ActCheckProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, matching the absence of any updateRegistration call in
        // this class.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2],
                (OrderProofVideoView) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
