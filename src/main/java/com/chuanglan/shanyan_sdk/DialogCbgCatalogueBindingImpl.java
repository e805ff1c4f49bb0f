/*
 * Connects the piece-picker layout to an AuthTaskDialog. setViewModel marks bit 0x1 and schedules
 * a pass, and executeBindings hands the dialog's confirm listener to the text view in slot 1. The
 * list, swipe, loading, frame and hint views go to the base binding for the dialog code to drive,
 * and no field is observed.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of dialog_cbg_catalogue (the pick-an-appraised-piece dialog): binds the view model's
 * confirm listener to the confirm button; the other views are looked up by id.
 */
public class DialogCbgCatalogueBindingImpl extends SwipeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id into slots 2 to 6; slot 0 is the root
        // and slot 1 the confirm text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.hint_text, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.content_frame, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.loading_view, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public long mDirtyFlags = -1L;

    public DialogCbgCatalogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogCbgCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slot order here must match the base constructor's parameter
        // order: frame, loading view, list, swipe layout, hint.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (View) bindings[6]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind. It falls inside the 0x3 mask, so the first pass binds the
            // confirm listener even before any view model is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.vm == variableId) {
            // Any other variable id returns false, so the caller knows this layout does not use
            // it. A value of another type fails this cast.
            setViewModel((AuthTaskDialog) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AuthTaskDialog viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Setting null also sets this bit, and the next pass then removes the confirm
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener confirmClickListener = null;
        AuthTaskDialog viewModel = this.viewModel;
        // Either bit reapplies the listener: a new view model (0x1) or a full rebind (0x2). With
        // no view model the listener stays null, so the text view is left without one.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                confirmClickListener = viewModel.getConfirmClickListener();
            }
            this.mboundView1.setOnClickListener(confirmClickListener);
        }
    }
}
