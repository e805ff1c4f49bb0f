/*
 * Data binding for a push dialog layout. It maps four view ids to slots 1 to 4 of the bindings
 * array, with the root in slot 0, and hands those views to AbstractTimerBinding. Pending work is
 * tracked in mDirtyFlags under a lock on this object. Only variable id 28 is accepted, as the view
 * model. executeBindings clears the flags without writing any values to the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TimerText;
import com.zentarex.yj.R;

public class PushDialogBinding extends AbstractTimerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are indices into the array that mapBindings fills, and the second
        // constructor casts by the same indices: 1 is the ImageView, 2 and 3 are TextViews, and 4
        // is the TimerText. Changing an index here without changing the matching cast gives a
        // ClassCastException.
        sViewsWithIds.put(R.id.bn_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_note, 3);
        sViewsWithIds.put(R.id.bn_push, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until invalidateAll sets a
     * defined value in the constructor.
     */
    public long mDirtyFlags = -1L;

    public PushDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root view plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PushDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TimerText) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; hasPendingBindings reports true until
            // executeBindings sets the flags back to 0.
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
        // Any other id leaves the binding unchanged and returns false. The accepted model is
        // stored in mModel without touching mDirtyFlags.
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        this.mModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field id returns false, so no field change ever triggers a rebind.
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
