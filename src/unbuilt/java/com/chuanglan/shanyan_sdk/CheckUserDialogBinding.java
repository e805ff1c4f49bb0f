/*
 * Concrete binding for a dialog layout with a check-user button, an OK button, a close icon and an
 * inner container under a ConstraintLayout root. The constructor maps the inflated views by id
 * into a five-slot array and hands four of them to the base class. The binding has no expressions,
 * so executeBindings only clears the dirty state.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.R;

public class CheckUserDialogBinding extends CheckUserDialogBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left to the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.bn_check_user, 2);
        sViewsWithIds.put(R.id.bn_ok, 3);
        sViewsWithIds.put(R.id.bn_close, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set until the first executeBindings, so hasPendingBindings reports true
     * straight after construction.
     */
    public long dirtyFlags = -1;

    public CheckUserDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots cover the root plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CheckUserDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed according to the map: 2 is the check-user button, 4 the close icon, 3
        // the OK text and 1 the inner root container.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ImageView) bindings[4], (ShapeText) bindings[3], (LinearLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel4 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
