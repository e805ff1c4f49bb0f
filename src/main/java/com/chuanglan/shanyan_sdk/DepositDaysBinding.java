/*
 * Binds a DelayDeliveryDialog view model to its layout in three ways: the radio group's checked
 * button follows selectedDay in both directions, the deadline text view shows deadlineText, and
 * the confirm button gets the view model's submit clicker. Each input owns one bit of mDirtyFlags,
 * and setViewModel, invalidateAll and the LiveData callbacks in onFieldChange only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, reads only the
 * values whose masks match, and then writes them to the views. checkedListener carries user
 * selections back into selectedDay, which sets the selectedDay bit again.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DepositDaysBinding extends DepositDaysBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0–3 (root, radio group, deadline text, confirm button) are located by their binding
     * tags. These id entries place the remaining views at slots 4–11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_title, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.day15, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.day7, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.divider1, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.divider2, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_tips, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_tips2, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView confirmButton;

    public DepositDaysBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indexes 0 through 11, matching the highest id entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DepositDaysBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: local field 0 for selectedDay and 1 for
        // deadlineText, as registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once the views are found.
        this.rootLayout.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[3];
        this.confirmButton.setTag(null);
        this.radioGroup.setTag(null);
        this.tvDeadline.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. The 0x8 bit set here is contained in every mask
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone already selects every block: 0x8 &
                // 0xd, 0x8 & 0xe and 0x8 & 0xc are all non-zero.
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
        // Only variable id 28 is accepted, the same id setViewModel notifies. Any other id returns
        // false and changes nothing.
        if (28 == variableId) {
            setViewModel((DelayDeliveryDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DelayDeliveryDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The 0x4 bit lies in masks 0xd, 0xe and 0xc. A new view model therefore re-reads
            // selectedDay, deadlineText and the submit clicker, and re-registers both LiveData
            // observations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local field ids match the updateLiveDataRegistration calls: 0 for
                // selectedDay and 1 for deadlineText. Any other id reports no change.
                return onCheckedChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onDataChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> CheckedChange, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the selectedDay bit and asks for a rebind
        // by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDataChanged(androidx.lifecycle.LiveData<java.lang.String> DeadlineText, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A change that arrives mid-run
            // sets fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDeadlineTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeadlineText = null;
        DelayDeliveryDialog viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedDay1 = null;
        java.lang.Integer viewModelDeadlineTextGetValueInt0I2 = null;
        com.zentarex.yj.common.listener.SyncClicker viewModelSubmitClicker = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedDayGetValue = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means selectedDay, viewModel or full invalidation. Example: an update of
            // deadlineText alone gives 0x2, which skips this block and the submit clicker block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDay
                        viewModelSelectedDay1 = viewModel.getSelectedDay();
                    }
                    // Runs even when the value is null, so a LiveData from a replaced view model
                    // stops being observed.
                    updateLiveDataRegistration(0, viewModelSelectedDay1);


                    if (viewModelSelectedDay1 != null) {
                        // read viewModel.selectedDay.getValue()
                        viewModelDeadlineTextGetValueInt0I2 = viewModelSelectedDay1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedDay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedDayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeadlineTextGetValueInt0I2);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.deadlineText
                    viewModelDeadlineText = viewModel.getDeadlineText();
                }
                updateLiveDataRegistration(1, viewModelDeadlineText);


                if (viewModelDeadlineText != null) {
                    // read viewModel.deadlineText.getValue()
                    viewModelDeadlineTextGetValue = viewModelDeadlineText.getValue();
                }
            }
            // Only a new view model or a full invalidation re-reads the clicker; LiveData changes
            // never touch it.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel
                    viewModel = this.viewModel;
                if (viewModel != null) {
                    // read viewModel.getSubmitClicker()
                    viewModelSubmitClicker = viewModel.getSubmitClicker();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.confirmButton.setOnClickListener(viewModelSubmitClicker);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is a radio button view id, the same kind of value checkedListener stores
            // from getCheckedRadioButtonId.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedDayGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Registered only on full invalidation, so the inverse listener is attached once
            // rather than on every rebind.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, viewModelDeadlineTextGetValue);
        }
    }
    /**
     * Writes the selection back: reads the checked id and stores it in selectedDay, and silently
     * skips when the view model or its LiveData is null. Trace: the user checks a button with id
     * N, selectedDay becomes N, onCheckedChange sets 0x1, and executeBindings applies N to the
     * group again. RadioGroup reports -1 when nothing is checked, and that -1 is stored as is.
     */
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedDay.getValue()
            //         is viewModel.selectedDay.setValue((Integer) radioGroup.getCheckedRadioButtonId())


            // localize variables for thread safety
            // viewModel
            DelayDeliveryDialog viewModel = DepositDaysBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedDay != null
            boolean viewModelSelectedDayJavaLangObjectNull = false;
            // viewModel.selectedDay
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedDay = null;
            // radioGroup.getCheckedRadioButtonId()
            int viewGetCheckedRadioButtonId = 0;



            viewGetCheckedRadioButtonId = radioGroup.getCheckedRadioButtonId();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSelectedDay = viewModel.getSelectedDay();

                viewModelSelectedDayJavaLangObjectNull = (viewModelSelectedDay) != (null);
                if (viewModelSelectedDayJavaLangObjectNull) {






                    viewModelSelectedDay.setValue(((java.lang.Integer) viewGetCheckedRadioButtonId));
                }
            }
        }
    };
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8 before any
     * bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDay
        flag 1 (0x2L): viewModel.deadlineText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
