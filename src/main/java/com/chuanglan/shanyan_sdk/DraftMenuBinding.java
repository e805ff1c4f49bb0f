/*
 * Binds a menu layout to typed fields: a FrameLayout root, a TextView, an ImageView and six
 * LinearLayouts. It accepts one listener variable. The short constructor maps the root into a
 * nine-slot array, and the array constructor hands slots 1 to 8 to the parent in the parent's
 * argument order, keeping slot 0 as the root. No view values are written during binding; setting
 * the listener only stores it, and executeBindings just clears the flag set by invalidateAll.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class DraftMenuBinding extends BaseDraftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets its own slot from 1 to 8, matching the casts in the array constructor.
        // Adding a view needs a slot here, a larger count in the short constructor and a new cast.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.draft_frame, 2);
        sViewsWithIds.put(R.id.bn_new, 3);
        sViewsWithIds.put(R.id.bn_open, 4);
        sViewsWithIds.put(R.id.tp_frame, 5);
        sViewsWithIds.put(R.id.bn_book, 6);
        sViewsWithIds.put(R.id.bn_live, 7);
        sViewsWithIds.put(R.id.bn_close, 8);
    }

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public DraftMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds
        ));
    }

    public DraftMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the parent constructor's parameter order, not slot order, so slot 6
        // comes first.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is ever set, and executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // 28 is the id of the listener variable
        if (28 == variableId) {
            // Storing the listener marks nothing dirty and requests no rebind, and executeBindings
            // never reads it.
            setListener((Object) variable);
            variableSet = true;
        }
        // Any other id returns false, telling the caller this binding does not own that variable.
        return variableSet;
    }

    public void setListener(@Nullable Object Listener) {
        this.mListener = Listener;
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
