/*
 * Binds a search screen to a SearchVM and hands the same view model to an included search toolbar
 * binding. Two observable Boolean flags from the view model are passed to setVisGone: the first
 * for the fragment container and, inverted, for the scroll view, the second for the frame layout.
 * The view model also supplies the clear-history click listener. Changes set bits in mDirtyFlags
 * under lock; executeBindings consumes them, updates the affected views and then runs the
 * toolbar's pending bindings. Invalidation, pending checks and the lifecycle owner are passed on
 * to the toolbar.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchBinding4 extends HomeSearchBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the view at index 0 contains the search_toolbar include, whose
        // binding is stored at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"search_toolbar"},
            new int[] {5},
            new int[] {com.zentarex.yj.R.layout.search_toolbar});
        // Three views are found by id only, at indices 6 to 8, and are passed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.histroy_frame, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_hot, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.hot_frame, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @Nullable
    public final SearchToolbarBinding searchToolbar;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView clearHistoryView;

    public SearchBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observer slots, matching onFieldChange cases 0 and 1; entries 4,
        // 6, 8 and 7 go to superclass fields.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[4], (com.zentarex.yj.widget.labelLayout.LabelLayoutHomeSearch) bindings[6]
            , (com.zentarex.yj.widget.labelLayout.LabelLayoutHomeSearch) bindings[8], (android.widget.TextView) bindings[7]
            );
        this.fragmentContainer.setTag(null);
        this.searchToolbar = (SearchToolbarBinding) bindings[5];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.searchToolbar);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.clearHistoryView = (android.widget.ImageView) bindings[3];
        this.clearHistoryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe), so the
                // next pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also covers the toolbar.
        searchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding as well.
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is taken; other ids return false, and a non-SearchVM value throws in the
        // cast.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.search.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.search.SearchVM ViewModel) {
        this.searchVM = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model rereads the listener and both
            // flags and is passed to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so both bindings observe under one lifecycle.
        searchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondFlagChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the first flag; only field id 0 sets bit 0x1, which triggers the 0xd block alone.
     */
    public final boolean onFirstFlagChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the second flag; bit 0x2 triggers only the 0xe block, which touches frameLayout.
     */
    public final boolean onSecondFlagChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSecondFlag, int fieldId) {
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
        // Bits are copied and cleared under lock, so changes during the pass stay pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.search.SearchVM viewModel = searchVM;
        boolean viewModelSecondFlagUnboxed = false;
        android.view.View.OnClickListener viewModelClearHistory = null;
        boolean viewModelFirstFlagInverse = false;
        boolean viewModelFirstFlagUnboxed = false;
        java.lang.Boolean viewModelFirstFlagGet = null;
        java.lang.Boolean viewModelSecondFlagGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFirstFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSecondFlag = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // A null view model leaves the listener null, and the toolbar receives null as
                    // well.
                    if (viewModel != null) {
                        // read viewModel::clearHistory
                        viewModelClearHistory = viewModel.getClearHistoryListener();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstFlag
                        viewModelFirstFlag = viewModel.getFirstFlag();
                    }
                    // Registration happens before the read, so slot 0 tracks whatever getFirstFlag
                    // returned, null included.
                    updateRegistration(0, viewModelFirstFlag);


                    // safeUnbox turns a null Boolean into false. Example: if get() returns true,
                    // fragmentContainer gets true and scrollView false; if it returns null, they
                    // get false and true. The two views receive opposite values in every case.
                    if (viewModelFirstFlag != null) {
                        // read viewModel.firstFlag.get()
                        viewModelFirstFlagGet = viewModelFirstFlag.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firstFlag.get())
                    viewModelFirstFlagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstFlagGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.firstFlag.get())
                    viewModelFirstFlagInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelFirstFlagUnboxed));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondFlag
                        viewModelSecondFlag = viewModel.getSecondFlag();
                    }
                    updateRegistration(1, viewModelSecondFlag);


                    // The second flag is unboxed the same way, so null becomes false for
                    // frameLayout.
                    if (viewModelSecondFlag != null) {
                        // read viewModel.secondFlag.get()
                        viewModelSecondFlagGet = viewModelSecondFlag.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondFlag.get())
                    viewModelSecondFlagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondFlagGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The toolbar gets the view model before executeBindingsOn below, so it binds the new
            // object in this same pass.
            this.searchToolbar.setViewModel(viewModel);
            this.clearHistoryView.setOnClickListener(viewModelClearHistory);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisGone(this.frameLayout, viewModelSecondFlagUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisGone(this.fragmentContainer, viewModelFirstFlagUnboxed);
            // scrollView takes the inverse of the first flag.
            BindingAdapters.setVisGone(this.scrollView, viewModelFirstFlagInverse);
        }
        // The toolbar's own pending bindings run at the end of each pass.
        executeBindingsOn(searchToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstFlag
        flag 1 (0x2L): viewModel.secondFlag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
