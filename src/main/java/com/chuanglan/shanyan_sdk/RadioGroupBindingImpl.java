/*
 * Binds a ReportsDetailViewModel to a layout with a title, a subtitle, an icon, a five-button
 * RadioGroup, a clickable action layout and a RecyclerView. Four ObservableFields of the view
 * model are registered under local ids 0–3, and a change in one sets its dirty bit. setViewModel
 * sets bit 4, and invalidateAll sets bit 5. executeBindings takes and clears the bits, reads only
 * the values whose masks match, and pushes them to views. An inverse listener writes the group's
 * checked id back into selectedPeriodId, so selection flows both ways.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class RadioGroupBindingImpl extends RadioListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, at slot 11; mapBindings locates the other views,
        // and the constructor then clears their tags.
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.TextView subtitleText;

    public RadioGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, and 1–11 are the child views read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RadioGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching registrations 0 to 3 in
        // executeBindings; the six views go to RadioListBinding in its own parameter order.
        super(bindingComponent, root, 4
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            );
        // radioFirst to radioFifth are inherited from RadioListBinding; their tags are cleared
        // here along with those of the views this class holds.
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[10];
        this.iconImage.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[2];
        this.radioGroup.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[8];
        this.actionLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[9];
        this.subtitleText.setTag(null);
        this.radioFourth.setTag(null);
        this.radioFifth.setTag(null);
        // invalidateAll sets bit 5 alone, which every mask includes, so the first pass reads all
        // values and installs the inverse listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // 28 is the same variable id that setViewModel announces through notifyPropertyChanged;
        // any other id is refused with false.
        if (28 == variableId) {
            setViewModel((ReportsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ReportsDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 lies in every mask from 0x30 to 0x38, so a new view model makes the next pass
            // re-read every field and listener and re-register the observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports a change,
        // which leads the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelSelectedPeriodId(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
            case 2 :
                return onChangeViewModelDateRange(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelMonthMode(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set reports field id 0, so any set on the title marks bit 0; other ids
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPeriodId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedPeriodId, int fieldId) {
        // The same rule applies to selectedPeriodId with bit 1; dateRange and monthMode below use
        // bits 2 and 3.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDateRange(androidx.databinding.ObservableField<java.lang.String> ViewModelDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMonthMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMonthMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        ReportsDetailViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelSelectedPeriodIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateRange = null;
        java.lang.Boolean viewModelMonthModeGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelCheckedListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDateRangeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMonthModeGet = false;
        android.view.View.OnClickListener viewModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedPeriodId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMonthMode = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPeriodIdGet = 0;

        // Example: a title set gives dirty 0x1, which matches 0x3f and 0x31 but not 0x30, 0x32,
        // 0x34 or 0x38, so only the title is read and only titleText is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the slot-0 listener to the current title field, or drops it when the
                    // view model or field is null, so later sets on that field reach
                    // onChangeViewModelTitle.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The listeners come from the view model itself rather than from an observable, so
            // they are refreshed only on bits 4 and 5.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.getClickListener();
                        // read viewModel.checkedListener
                        viewModelCheckedListener = viewModel.getCheckedChangeListener();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPeriodId
                        viewModelSelectedPeriodId = viewModel.getSelectedPeriodId();
                    }
                    updateRegistration(1, viewModelSelectedPeriodId);


                    // A null view model or field leaves the id null, and safeUnbox then turns it
                    // into 0.
                    if (viewModelSelectedPeriodId != null) {
                        // read viewModel.selectedPeriodId.get()
                        viewModelSelectedPeriodIdGet = viewModelSelectedPeriodId.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedPeriodId.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPeriodIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPeriodIdGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateRange
                        viewModelDateRange = viewModel.getDateRange();
                    }
                    updateRegistration(2, viewModelDateRange);


                    if (viewModelDateRange != null) {
                        // read viewModel.dateRange.get()
                        viewModelDateRangeGet = viewModelDateRange.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthMode
                        viewModelMonthMode = viewModel.isMonthMode();
                    }
                    updateRegistration(3, viewModelMonthMode);


                    // A missing monthMode likewise unboxes to false.
                    if (viewModelMonthMode != null) {
                        // read viewModel.monthMode.get()
                        viewModelMonthModeGet = viewModelMonthMode.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.monthMode.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMonthModeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMonthModeGet);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model passes null listeners, clearing any previously set on the five
            // buttons and the action layout.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioFirst, viewModelCheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioSecond, viewModelCheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioThird, viewModelCheckedListener, (androidx.databinding.InverseBindingListener)null);
            this.actionLayout.setOnClickListener(viewModelClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioFourth, viewModelCheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioFifth, viewModelCheckedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs only on bits 3, 4 or 5, using false when monthMode is missing.
            BindingAdapters.setVisGone(this.iconImage, androidxDatabindingViewDataBindingSafeUnboxViewModelMonthModeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applies the unboxed id as the group's checked button, using 0 when the id is absent.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPeriodIdGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full invalidate, because the inverse listener depends on no view
            // model value; no plain change listener is attached.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, radioGroupCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The subtitle text follows dateRange and is set to null when the field or the view
            // model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDateRangeGet);
        }
    }
    // writes the checked radio button id back to viewModel.selectedPeriodId
    public InverseBindingListener radioGroupCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getCheckedRadioButtonId gives -1 when no button is checked, and that -1 is written
            // back as well.
            int checkedId = radioGroup.getCheckedRadioButtonId();
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelSelectedPeriodIdJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedPeriodId = null;
            ReportsDetailViewModel viewModel = RadioGroupBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The write happens only when the view model and its selectedPeriodId field both
            // exist; otherwise the user's choice is not recorded.
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedPeriodId = viewModel.getSelectedPeriodId();

                viewModelSelectedPeriodIdJavaLangObjectNull = (viewModelSelectedPeriodId) != (null);
                if (viewModelSelectedPeriodIdJavaLangObjectNull) {

                    // Setting the field notifies its registration at slot 1, which sets bit 1 so
                    // the next pass re-applies the id to the group.
                    viewModelSelectedPeriodId.set(((java.lang.Integer) (checkedId)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0: viewModel.title
        flag 1: viewModel.selectedPeriodId
        flag 2: viewModel.dateRange
        flag 3: viewModel.monthMode
        flag 4: viewModel
        flag 5: null
    flag mapping end*/
}
