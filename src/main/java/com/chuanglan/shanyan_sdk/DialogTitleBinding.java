/*
 * Binds a dialog layout whose custom content comes from a ViewStub. It has no binding expressions
 * of its own. The constructor maps nine views, wraps the stub in a ViewStubProxy and registers
 * itself with that proxy. executeBindings only clears the dirty flags and runs the pending
 * bindings of the stub's inflated binding, if one exists. setViewModel only stores the value.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zentarex.yj.R;

public class DialogTitleBinding extends ViewStubLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id-only view to its slot, 2 to 8, so that mapBindings can fill those slots by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_frame, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.txt_msg, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.custom_content, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in all: slot 0 is the root ConstraintLayout and slot 1 is the content layout.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 holds the raw ViewStub, which is wrapped in a ViewStubProxy so the inflated
        // layout and its binding can be reached later through stubView.
        super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) bindings[8]), (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[1], (ImageView) bindings[4], (View) bindings[7], (TextView) bindings[5]
                , (TextView) bindings[6], (TextView) bindings[3]);
        // The proxy needs the containing binding so that, when the stub inflates, it can create
        // the inner binding and attach it.
        this.stubView.setContainingBinding(this);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidate bit, which also overwrites the all-ones value from the
            // field initializer.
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
        boolean variableSet = true;
        // 28 is the variable id that this layout uses for the view model. Other ids are rejected
        // with false.
        if (28 == variableId) {
            setViewModel((AdapterItems) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AdapterItems ViewModel) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so the views do
        // not react to a new view model.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing here depends on the flags, so they are simply reset to show that no bindings
            // are pending.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has inflated and produced a binding. Before then this
        // pass does nothing for the stub content.
        if (this.stubView.getBinding() != null) {
            executeBindingsOn(this.stubView.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
