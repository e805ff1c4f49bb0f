/*
 * Binds a blank-card submission form to a BlankCardSubmitActivity that serves as its view model.
 * Four LiveData strings fill two labels and two input fields, and three click listeners from the
 * view model go onto the labels. Edits in the two inputs are written back into two of those
 * LiveData. Each change source sets a bit in mDirtyFlags under the object's lock and asks for a
 * rebind; executeBindings later takes and clears the bits and refreshes only the views tied to
 * them. Bits 0x1 to 0x8 belong to the four observer slots, 0x10 to a new view model and 0x20 to a
 * full invalidation.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.appreciate.blankcard.BlankCardSubmitActivity;
import com.zentarex.yj.common.listener.SyncClicker;

public class BlankCardBinding2 extends BlankCardBinding  {
    /**
     * Null tables tell mapBindings that this layout has no included bindings and no views to find
     * by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final EditText inputOne;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    // dirty flags
    public long mDirtyFlags = -1L;

    public BlankCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array, indices 0 to 6, which the next constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BlankCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching onFieldChange cases 0 to 3; index 5 is
        // the RecyclerView that the superclass stores as recyclerView.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.firstLabel = (TextView) bindings[1];
        this.firstLabel.setTag(null);
        this.inputOne = (EditText) bindings[2];
        this.inputOne.setTag(null);
        this.inputTwo = (EditText) bindings[3];
        this.inputTwo.setTag(null);
        this.secondLabel = (TextView) bindings[4];
        this.secondLabel.setTag(null);
        this.thirdLabel = (TextView) bindings[6];
        this.thirdLabel.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with 0x20, so the first pass fills every view and also
        // installs the text watchers and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR is enough: every mask tested in executeBindings
            // contains 0x20, so this one bit already refreshes everything.
            mDirtyFlags = 0x20L;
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
        // Only id 28 is accepted; any other id returns false and leaves the binding unchanged, and
        // a value of another type throws ClassCastException in the cast.
        if (28 == variableId) {
            setViewModel((BlankCardSubmitActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BlankCardSubmitActivity ViewModel) {
        this.blankCardVM = ViewModel;
        synchronized (this) {
            // 0x10 lies in masks 0x30 through 0x38 but not in the 0x20-only test, so a new view
            // model rereads all four LiveData and the three listeners without reinstalling the
            // watchers or the divider.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Case numbers must match the slots given to updateLiveDataRegistration. The
                // object is cast to MutableLiveData, so a registered LiveData of another class throws
                // here.
                return onFirstTextChange((MutableLiveData<String>) object, fieldId);
            case 1:
                return onSecondTextChange((MutableLiveData<String>) object, fieldId);
            case 2:
                return onThirdTextChange((MutableLiveData<String>) object, fieldId);
            case 3:
                return onFourthTextChange((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is the LiveData from vm.getAge(), so bit 0x1 refreshes only secondLabel. Only field
     * id 0 marks it dirty. Example: age gets a new value, then onFieldChange(0, live, 0) sets 0x1,
     * and the next pass passes only the 0x3f and 0x31 tests.
     */
    public final boolean onFirstTextChange(MutableLiveData<String> VmFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds vm.getAttr(); bit 0x2 refreshes only inputTwo's text.
     */
    public final boolean onSecondTextChange(MutableLiveData<String> VmSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds vm.getName(); bit 0x4 refreshes only inputOne's text.
     */
    public final boolean onThirdTextChange(MutableLiveData<String> VmThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds vm.getOrderSn(); bit 0x8 refreshes only firstLabel's text.
     */
    public final boolean onFourthTextChange(MutableLiveData<String> VmFourthText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a change that arrives during this pass
        // sets a fresh bit and stays pending instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFourthText = null;
        android.view.View.OnClickListener vmSelectOrderClickListener = null;
        SyncClicker vmSubmitClicker = null;
        java.lang.String vmAttrValue = null;
        java.lang.String vmFirstText = null;
        java.lang.String vmSecondText = null;
        LiveData vmSecondText1 = null;
        LiveData vmFirstText1 = null;
        LiveData vmThirdText = null;
        View.OnClickListener vmAgeClickListener = null;
        LiveData vmFourthText1 = null;


        // The view model is read once, so the whole pass works on one object even if setViewModel
        // runs meanwhile.
        com.zentarex.yj.appreciate.blankcard.BlankCardSubmitActivity vm = blankCardVM;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                // With a null view model the three listeners stay null, and null is then set as
                // each label's click listener.
                if (vm != null) {
                    // read vm.getSelectOrderClickListener
                    vmSelectOrderClickListener = vm.getSelectOrderClickListener();
                    vmSubmitClicker = vm.getSubmitClicker();
                    // read vm.getAgeClickListener
                    vmAgeClickListener = vm.getAgeClickListener();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.getAge
                    vmSecondText1 = vm.getAge();
                }
                // Registration comes before the value is read, so slot 0 watches whatever getAge
                // returned, null included, and later changes come back through onFieldChange case
                // 0.
                updateLiveDataRegistration(0, vmSecondText1);


                if (vmSecondText1 != null) {
                    // read vm.getAge().getValue()
                    vmSecondText = (java.lang.String) vmSecondText1.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.getAttr
                    vmFirstText1 = vm.getAttr();
                }
                // Same pattern for slot 1: getAttr is observed and its value is cast to String for
                // inputTwo.
                updateLiveDataRegistration(1, vmFirstText1);


                if (vmFirstText1 != null) {
                    // read vm.getAttr().getValue()
                    vmAttrValue = (java.lang.String) vmFirstText1.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.getName2
                    vmThirdText = vm.getName();
                }
                // getName is both shown in inputOne and written by firstInputListener, which makes
                // inputOne a two-way field.
                updateLiveDataRegistration(2, vmThirdText);


                if (vmThirdText != null) {
                    // read vm.getName().getValue()
                    vmFirstText = (java.lang.String) vmThirdText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.getOrderSn
                    vmFourthText1 = vm.getOrderSn();
                }
                updateLiveDataRegistration(3, vmFourthText1);


                if (vmFourthText1 != null) {
                    // read vm.getOrderSn().getValue()
                    vmFourthText = (java.lang.String) vmFourthText1.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // orderSn text goes to firstLabel, which below also receives the select-order click
            // listener.
            TextViewBindingAdapter.setText(this.firstLabel, vmFourthText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.firstLabel.setOnClickListener(vmSelectOrderClickListener);
            this.secondLabel.setOnClickListener(vmAgeClickListener);
            // SyncClicker is passed where an OnClickListener is expected; with a null view model
            // the label gets null.
            this.thirdLabel.setOnClickListener(vmSubmitClicker);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.inputOne, vmFirstText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are installed only on a full invalidation (0x20), so a new view model keeps
            // the existing ones; each one hands text changes to its InverseBindingListener field.
            TextViewBindingAdapter.setTextWatcher(this.inputOne, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.inputTwo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondInputListener);
            // The divider spec string is passed as is, and only on a full invalidation.
            BindingAdapters.setGridDivider(this.recyclerView, "16,10,0,20");
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // inputTwo shows getAttr's value and is written back by secondInputListener.
            TextViewBindingAdapter.setText(this.inputTwo, vmAttrValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, vmSecondText);
        }
    }

    /**
     * Copies inputOne's current text into vm.getName(); nothing is written when the view model or
     * that LiveData is null. Example: typing "a" calls onChange, setValue("a") fires slot 2, bit
     * 0x4 is set, and the next pass puts "a" back into inputOne.
     */
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name2.value
            //         is vm.name2.setData((java.lang.String) inputText)
            java.lang.String inputText = TextViewBindingAdapter.getTextString(inputOne);
            // vm.name2 != null
            boolean viewModelName2JavaLangObjectNull = false;
            // vm.name2
            MutableLiveData<String> viewModelName2 = null;
            // vm
            com.zentarex.yj.appreciate.blankcard.BlankCardSubmitActivity vm = blankCardVM;
            // vm.name2.value
            java.lang.String viewModelName2Value = null;
            // vm.name2.value = inputText
            viewModelName2Value = inputText;
            // vm != null
            viewModelName2JavaLangObjectNull = (vm) != (null);
            if (viewModelName2JavaLangObjectNull) {


                // read vm.name2
                viewModelName2 = vm.getName();
                // vm.name2 != null
                viewModelName2JavaLangObjectNull = (viewModelName2) != (null);
                if (viewModelName2JavaLangObjectNull) {




                    viewModelName2.setValue(((java.lang.String) viewModelName2Value));
                }
            }
        }
    };
    /**
     * Copies inputTwo's text into vm.getAttr() with the same null checks, and closes the loop for
     * slot 1 and bit 0x2.
     */
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.attr.value
            //         is vm.attr.setData((java.lang.String) inputText)
            java.lang.String inputText = TextViewBindingAdapter.getTextString(inputTwo);
            // vm.attr != null
            boolean viewModelAttrJavaLangObjectNull = false;
            // vm.attr
            MutableLiveData<String> viewModelAttr = null;
            // vm
            com.zentarex.yj.appreciate.blankcard.BlankCardSubmitActivity vm = blankCardVM;
            // vm.attr.value
            java.lang.String viewModelAttrValue = null;
            // vm.attr.value = inputText
            viewModelAttrValue = inputText;
            // vm != null
            viewModelAttrJavaLangObjectNull = (vm) != (null);
            if (viewModelAttrJavaLangObjectNull) {


                // read vm.attr
                viewModelAttr = vm.getAttr();
                // vm.attr != null
                viewModelAttrJavaLangObjectNull = (viewModelAttr) != (null);
                if (viewModelAttrJavaLangObjectNull) {




                    viewModelAttr.setValue(((java.lang.String) viewModelAttrValue));
                }
            }
        }
    };
}
