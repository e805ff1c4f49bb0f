/*
 * Binds a two-button dialog to a UGCDeleteViewModel. The view model supplies the click listeners
 * for confirmText and cancelText, and two Boolean observables that feed BindingAdapters.setVisGone
 * for those views. setViewModel and the observable callbacks only set bits in mDirtyFlags under
 * the object's lock. executeBindings later snapshots those bits and refreshes only the view groups
 * they cover.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class ToggleDialogBinding extends SingleTextBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Puts the bn_close view in slot 3, so mapBindings places it at bindings[3], which the
        // superclass receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bn_close, 3);
    }
    @NonNull
    public final android.widget.FrameLayout dialogFrame;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;

    public ToggleDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: slot 3 comes from the id map above, and slots 0 to 2 hold the
        // frame and the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToggleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the selected observable and slot 1 the
        // observable stored as loading.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.dialogFrame = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared after lookup, and the closing invalidateAll queues the first
        // full bind.
        this.dialogFrame.setTag(null);
        this.confirmText = (android.widget.TextView) bindings[1];
        this.confirmText.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[2];
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind and falls within every mask used in executeBindings,
                // so all views refresh.
                mDirtyFlags = 0x8L;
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
            // Variable id 28 is the only one accepted; any other id returns false and leaves state
            // unchanged.
            if (28 == variableId) {
                setViewModel((UGCDeleteViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable UGCDeleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, which forces the listeners and both visibilities to
            // be recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> Selected, int fieldId) {
        // Only field id 0 counts as a change and sets bit 0x1; any other id returns false without
        // dirtying.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        // Follows the same rule as above but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> selected = null;
        androidx.databinding.ObservableField<java.lang.Boolean> loading = null;
        android.view.View.OnClickListener viewModelOnDeleteClickListener = null;
        android.view.View.OnClickListener viewModelOnConfirmClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectedGet = false;
        UGCDeleteViewModel viewModel = mViewModel;
        java.lang.Boolean loadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingGet = false;

        // Bit layout: 0x1 selected changed, 0x2 loading changed, 0x4 view model set, 0x8 full
        // rebind. Mask 0xc covers the listeners, 0xd the selected path and 0xe the loading path.
        // For example, flags 0x1 refresh only cancelText visibility, while 0x4 refreshes
        // everything.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDeleteClickListener
                        viewModelOnDeleteClickListener = viewModel.getOnDeleteClickListener();
                        // read viewModel.onConfirmClickListener
                        viewModelOnConfirmClickListener = viewModel.getOnConfirmClickListener();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        selected = viewModel.isSelected();
                    }
                    // Registration runs even when selected is null, so slot 0 follows whatever
                    // observable the current view model gives.
                    updateRegistration(0, selected);


                    if (selected != null) {
                        // read viewModel.isSelected.get()
                        selectedGet = selected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.get())
                    androidxDatabindingViewDataBindingSafeUnboxSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(selectedGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditable
                        loading = viewModel.isEditable();
                    }
                    updateRegistration(1, loading);


                    if (loading != null) {
                        // read viewModel.isEditable.get()
                        loadingGet = loading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditable.get())
                    androidxDatabindingViewDataBindingSafeUnboxLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(loadingGet);
            }
        }
        // A null view model or a null value unboxes to false before it reaches setVisGone.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setVisGone(this.confirmText, androidxDatabindingViewDataBindingSafeUnboxLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.confirmText.setOnClickListener(viewModelOnDeleteClickListener);
            this.cancelText.setOnClickListener(viewModelOnConfirmClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisGone(this.cancelText, androidxDatabindingViewDataBindingSafeUnboxSelectedGet);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
