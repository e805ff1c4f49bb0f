/*
 * Two-way binds an EditText and two TextView buttons to a NumberInputDialog model. executeBindings
 * pushes model.selectedValue into the EditText and puts the model's cancel and confirm listeners
 * on the left and right buttons, while an inverse listener writes typed text back into
 * selectedValue. Changes are tracked as bits in mDirtyFlags: 0x1 when the watched selectedValue
 * field reports a change, 0x2 when setViewModel replaces the model, and 0x4 for a full
 * invalidation. Callers set the model through setVariable or setViewModel, which request a rebind;
 * executeBindings then reads and clears the flags under the lock and applies only the bindings
 * those bits cover.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EditTextBindingImpl extends BindableDataBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView rightButton;
    // Inverse Binding Event Handlers
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {

        // Writes typed text back to the model; when the model or its selectedValue is null, the
        // edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.getSelectedValue().get()
            String modelSelectedValueGet = TextViewBindingAdapter.getTextString(EditTextBindingImpl.this.editText);
            // model
            NumberInputDialog model = EditTextBindingImpl.this.model;
            // model != null
            boolean modelSelectedValueJavaLangObjectNull = (model) != (null);
            // model.getSelectedValue()
            ObservableField<String> modelSelectedValue = null;
            // model.getSelectedValue() != null
            boolean modelSelectedValueSetModelGetSelectedValueGetJavaLangObjectNull = false;

            if (modelSelectedValueJavaLangObjectNull) {

                modelSelectedValue = model.getSelectedValue();

                modelSelectedValueSetModelGetSelectedValueGetJavaLangObjectNull = (modelSelectedValue) != (null);
                if (modelSelectedValueSetModelGetSelectedValueGetJavaLangObjectNull) {

                    modelSelectedValue.set(((String) modelSelectedValueGet));
                }
            }
        }
    };

    public EditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views (root, edit text, left and right button) into
        // the array indexed 0 to 3 that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of watched observables, matching the single registration
        // slot 0 used for selectedValue.
        super(bindingComponent, root, 1);
        this.editText = (EditText) bindings[1];
        this.editText.setTag(null);
        this.leftButton = (TextView) bindings[2];
        this.leftButton.setTag(null);
        this.rightButton = (TextView) bindings[3];
        this.rightButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings apply every binding,
        // including installing the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it falls inside both the 0x6 and 0x7 masks in
                // executeBindings, so text, click listeners and the watcher are all applied.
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
        // 28 is the one variable id this binding accepts for its model; any other id returns false
        // so the caller knows the variable was not taken.
        if (28 == variableId) {
            setViewModel((NumberInputDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the selectedValue registration made in executeBindings; any other slot
            // reports no change.
            return onChangeViewModelField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelField(ObservableField<java.lang.String> ViewModelField, int fieldId) {
        // Only a change reported with fieldId 0 marks selectedValue dirty and asks for a rebind;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable NumberInputDialog Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are notified before the rebind that applies the new model's text and
        // click listeners.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so flags raised while binding runs are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedValueGet = null;
        NumberInputDialog ViewModel = model;
        ObservableField<java.lang.String> viewModelSelectedValue = null;
        android.view.View.OnClickListener viewModelCancelClickListener = null;
        android.view.View.OnClickListener viewModelConfirmClickListener = null;

        // 0x6 means a new model or a full invalidation; the click listeners are re-read, and a
        // null model leaves them null, which clears the buttons' listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.cancelClickListener
                    viewModelCancelClickListener = ViewModel.getCancelClickListener();
                    // read viewModel.confirmClickListener
                    viewModelConfirmClickListener = ViewModel.getConfirmClickListener();
                }
        }
        // 0x7 also covers a selectedValue change, which only affects the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.selectedValue
                    viewModelSelectedValue = ViewModel.getSelectedValue();
                }
                // Re-registering slot 0 on every pass moves the watch to the current model's
                // selectedValue, or drops it when that is null, so an old model's field stops
                // reporting here.
                updateRegistration(0, viewModelSelectedValue);


                if (viewModelSelectedValue != null) {
                    // read viewModel.selectedValue.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedValueGet = viewModelSelectedValue.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.editText, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedValueGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse watcher is installed only under 0x4, that is on a full invalidation, so
            // replacing the model does not add it again.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.leftButton.setOnClickListener(viewModelCancelClickListener);
            this.rightButton.setOnClickListener(viewModelConfirmClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
