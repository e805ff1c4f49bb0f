/*
 * Keeps two buttons in step with a LiveNoticeDialogModel. The view model's getAgreed field sets
 * the first button's activated state and the second button's enabled state, and two listeners from
 * the view model handle their clicks. setViewModel and the field-change callback only set dirty
 * bits and request a rebind; executeBindings takes the bits under the lock, re-reads the values
 * they cover and applies them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds two buttons to LiveNoticeDialogModel. Flags: 0x1 actionEnabled, 0x2 viewModel, 0x4 constant
 * setup; the FrameLayout at slot 3 is found by id.
 */
public class TwoButtonBinding extends ContainerBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id-mapped view lands at slot 3, the last slot of the four-slot bindings array.
        sViewsWithIds.put(com.zentarex.yj.R.id.container, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView firstButton;
    @NonNull
    public final android.widget.TextView secondButton;

    public TwoButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TwoButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstButton = (android.widget.TextView) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.TextView) bindings[2];
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested in executeBindings, 0x7 and 0x6, so a full
                // invalidation rebinds every view.
                mDirtyFlags = 0x4L;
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
        // Only variable id 28 is accepted; other ids change nothing and return false.
        if (28 == variableId) {
            setViewModel((LiveNoticeDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LiveNoticeDialogModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new view model refreshes the button states and
            // both listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelActionEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
        // Only fieldId 0 sets the bit; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change during this pass sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelActionEnabled = false;
        LiveNoticeDialogModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelFirstClick = null;
        android.view.View.OnClickListener viewModelSecondClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelActionEnabled1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listeners are not observed, so a bare getAgreed change skips reading them, since
            // 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.firstClickListener
                        viewModelFirstClick = viewModel.getFirstClickListener();
                        // read viewModel.secondClickListener
                        viewModelSecondClick = viewModel.getSecondClickListener();
                    }
            }


                // getAgreed is read and registered for any set bit, so the listener on slot 0
                // follows the current view model.
                if (viewModel != null) {
                    // read viewModel.actionEnabled
                    viewModelActionEnabled1 = viewModel.getAgreed();
                }
                updateRegistration(0, viewModelActionEnabled1);


                // With a null view model or null field the flag stays false, and that false
                // reaches both buttons.
                if (viewModelActionEnabled1 != null) {
                    // read viewModel.actionEnabled.get()
                    viewModelActionEnabled = ViewDataBinding.safeUnbox(viewModelActionEnabled1.get());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // One boolean drives two effects: the first button's activated state and the second
            // button's enabled state.
            BindingAdapters.setActivated(this.firstButton, viewModelActionEnabled);
            this.secondButton.setEnabled(viewModelActionEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstButton.setOnClickListener(viewModelFirstClick);
            this.secondButton.setOnClickListener(viewModelSecondClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
