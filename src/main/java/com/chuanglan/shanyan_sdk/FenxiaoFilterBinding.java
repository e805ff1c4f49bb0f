/*
 * Binds a filter layout of three radio buttons, a title and a list to a FenXiaoListViewModel. Each
 * tracked source owns one bit in mDirtyFlags: bits 0 to 2 for the selectedFilter, selected and
 * loading observables, bit 3 for the view model itself and bit 4 for a full invalidation. Setters
 * and observable callbacks set bits and request a rebind. executeBindings then clears the flags,
 * reads only the values whose bits are set and updates the matching views. radioListener runs the
 * other way, copying the checked button id back into the view model.
 */
package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FenxiaoFilterBinding extends BaseDataBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 6 to 8 of the nine-slot bindings array, after the
        // six tagged views in slots 0 to 5.
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_top, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView titleView;
    // dirty flags
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener radioListener = new androidx.databinding.InverseBindingListener() {
        // Writes the checked radio button id back into viewModel.getSelectedCheck(). RadioGroup
        // reports -1 when nothing is checked, and that value is stored too. With no view model, or
        // no selected field, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.selected.get()
            //         is viewModel.selected.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = radioGroup.getCheckedRadioButtonId();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zentarex.yj.auction.fenxiao.FenXiaoListViewModel viewModel = mViewModel;
            // viewModel.selected != null
            boolean viewModelSelectedJavaLangObjectNull = false;
            // viewModel.selected
            androidx.databinding.ObservableField<java.lang.Integer> viewModelSelected = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelected = viewModel.getSelectedCheck();

                viewModelSelectedJavaLangObjectNull = (viewModelSelected) != (null);
                if (viewModelSelectedJavaLangObjectNull) {

                    viewModelSelected.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    public FenxiaoFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into a nine-slot array, indexed by the layout tags and by the ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FenxiaoFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots handled in onFieldChange; slots 8, 2, 3, 4, 7
        // and 6 fill the inherited view fields in that order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[1];
        this.radioGroup.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the initial -1, because 0x10 alone selects every
            // branch of executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean some bit has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 28 is left unhandled and reported with false.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.auction.fenxiao.FenXiaoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.auction.fenxiao.FenXiaoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 re-reads every value taken from the view model, so replacing the view model
            // refreshes all views bound to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedFilter, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit; returning true lets the
        // base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving while the views
            // update sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelFilterClickListener = null;
        boolean viewModelSelectedFilterGetValue = false;
        int viewModelSelectedGetValue = 0;
        android.view.View.OnClickListener viewModelCheckClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectedFilter = null;
        boolean viewModelLoadingGetValueBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelected = null;
        com.zentarex.yj.auction.fenxiao.FenXiaoListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x1f covers all five bits, and each inner test combines one source bit with bits 3 and
        // 4. Example: a loading change alone gives 0x4, so only the 0x1c branches run and only the
        // radio group's visibility is updated.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.filterClickListener
                    viewModelFilterClickListener = viewModel.getFilterClickListener();
                    // read viewModel.checkClickListener
                    viewModelCheckClickListener = viewModel.getCheckClickListener();
                }

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedFilter
                            viewModelSelectedFilter = viewModel.getFiltering();
                        }
                        // Moves slot 0's subscription to the current selectedFilter, or drops it
                        // when that is null, so later changes reach
                        // onChangeViewModelSelectedFilter.
                        updateRegistration(0, viewModelSelectedFilter);

                        if (viewModelSelectedFilter != null) {
                            // read viewModel.selectedFilter.get()
                            viewModelSelectedFilterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedFilter.get());
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.getSelectedCheck();
                        }
                        updateRegistration(1, viewModelSelected);

                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected.get());
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // LiveData goes through the LiveData variant of registration, which needs
                        // a lifecycle owner on the binding before it observes.
                        updateLiveDataRegistration(2, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs when the view model changes or on full invalidation; a null view model installs
            // null listeners on all four views.
            this.firstRadio.setOnClickListener(viewModelCheckClickListener);
            this.secondRadio.setOnClickListener(viewModelCheckClickListener);
            this.thirdRadio.setOnClickListener(viewModelCheckClickListener);
            this.titleView.setOnClickListener(viewModelFilterClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisGone(this.radioGroup, viewModelLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewModelSelectedGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on full invalidation (bit 4). Because this comes after
            // setCheckedButton, the check applied on the first pass is not echoed back through
            // radioListener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener) null, radioListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setActivated(this.titleView, viewModelSelectedFilterGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedFilter
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
