/*
 * Keeps a RadioGroup of four buttons in two-way sync with the keyType ObservableField<Integer> of
 * an OrderSearchViewModel. In the model-to-view direction, executeBindings checks the button whose
 * ID equals keyType and gives all four buttons the model's onKeyTypeClick listener. In the
 * view-to-model direction, checkedListener is attached on the first bind and writes the checked
 * button ID back into keyType. keyType is observed as local field 0, and its changes set dirty bit
 * 0x1 so the group is re-checked.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioGroupBinding extends RadioGroupBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bit 0x1 means keyType changed, 0x2 means the view model changed, and 0x4 means a full
     * rebind; -1 starts with every bit set.
     */
    public long mDirtyFlags = -1L;

    public RadioGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings finds 6 views: index 0 is the CardView root, 1 is the RadioGroup and 2 to 5
        // are the buttons.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    public RadioGroupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves one observed field slot, which keyType uses.
        super(bindingComponent, view, 1
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[1]
        );
        this.radioButtonA.setTag(null);
        this.radioButtonB.setTag(null);
        this.radioButtonC.setTag(null);
        this.radioButtonD.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still satisfies the 0x7 and 0x6 masks, so one full pass binds
                // everything and also attaches the group listeners.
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
        // ID 28 is the only variable this layout accepts; any other ID returns false.
        if (28 == variableId) {
            setRadioViewModel((OrderSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRadioViewModel(@Nullable OrderSearchViewModel RadioViewModel) {
        // Stored in the inherited viewModel field, which both executeBindings and checkedListener
        // read.
        this.viewModel = RadioViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the keyType field registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return updateDirtyFlag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    
    /**
     * Field ID 0 is the whole-object change that ObservableField.set reports. Setting 0x1 and
     * returning true makes the base class schedule a rebind that re-reads keyType.
     */
    public final boolean updateDirtyFlag(androidx.databinding.ObservableField<java.lang.Integer> radioViewModelKeyType, int fieldId) {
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
            // Snapshot and clear under the lock, as in the setters, so no concurrent change is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxRadioViewModelKeyTypeInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> radioViewModelKeyType = null;
        android.view.View.OnClickListener radioViewModelOnKeyTypeClick = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxRadioViewModelKeyType = null;
        OrderSearchViewModel radioViewModel = this.viewModel;

        // Runs on any dirty bit. A null model or null field leaves the boxed value null, and
        // safeUnbox turns that into 0.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (radioViewModel != null) {
                        // read radioViewModel.keyType
                        radioViewModelKeyType = radioViewModel.keyType;
                    }
                    // Re-registers field slot 0 on whatever keyType the current model holds,
                    // replacing the previous observed field or clearing it when null.
                    updateRegistration(0, radioViewModelKeyType);

                    if (radioViewModelKeyType != null) {
                        // read radioViewModel.keyType.get()
                        androidxDatabindingViewDataBindingSafeUnboxRadioViewModelKeyType = radioViewModelKeyType.get();
                    }


                // The click listener is refreshed only when the model itself changes or on a full
                // rebind; a keyType change alone leaves it in place.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (radioViewModel != null) {
                            // read radioViewModel.onKeyTypeClick
                            radioViewModelOnKeyTypeClick = radioViewModel.onKeyTypeClick;
                        }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(radioViewModel.keyType.get())
                androidxDatabindingViewDataBindingSafeUnboxRadioViewModelKeyTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxRadioViewModelKeyType);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.radioButtonA.setOnClickListener(radioViewModelOnKeyTypeClick);
            this.radioButtonB.setOnClickListener(radioViewModelOnKeyTypeClick);
            this.radioButtonC.setOnClickListener(radioViewModelOnKeyTypeClick);
            this.radioButtonD.setOnClickListener(radioViewModelOnKeyTypeClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The unboxed keyType is passed as the ID of the button to check.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, androidxDatabindingViewDataBindingSafeUnboxRadioViewModelKeyTypeInt0);
        }
        // The inverse listener is attached only on the initial full pass, because checkedListener
        // is one reused field object.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, null, checkedListener);
        }
    }
    /**
     * Runs when the checked button changes. It writes the checked button ID, which RadioGroup
     * reports as -1 when nothing is checked, into keyType. That write fires a field change, which
     * sets 0x1 and leads to another bind.
     */
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of radioViewModel.keyType.get()
            //         is radioViewModel.keyType.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = radioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            OrderSearchViewModel radioViewModel = viewModel;
            // radioViewModel != null
            boolean radioViewModelJavaLangObjectNull = false;
            // radioViewModel
            OrderSearchViewModel radioViewModel1 = viewModel;
            // radioViewModel.keyType
            androidx.databinding.ObservableField<java.lang.Integer> radioViewModelKeyType = null;
            // radioViewModel.keyType != null
            boolean radioViewModelKeyTypeJavaLangObjectNull = false;



            // With no model there is nowhere to store the choice, so the change is dropped.
            radioViewModelJavaLangObjectNull = (radioViewModel) != (null);
            if (radioViewModelJavaLangObjectNull) {




                radioViewModelKeyType = radioViewModel1.keyType;

                // A model whose keyType is null also drops the change instead of failing.
                radioViewModelKeyTypeJavaLangObjectNull = (radioViewModelKeyType) != (null);
                if (radioViewModelKeyTypeJavaLangObjectNull) {


                    // The int is boxed to Integer before it is stored.
                    radioViewModelKeyType.set(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };
}
