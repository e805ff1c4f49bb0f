/*
 * Binds a header-and-list layout to an XueguanListViewModel with three dirty bits: bit 0 for the
 * view model's getHasData field, bit 1 for a new view model and bit 2 for the constant setup.
 * setViewModel and onChangeViewModelHasData only set bits and request a rebind. executeBindings
 * then consumes the bits, re-reads what they cover and updates the app bar visibility, the title
 * click handler and the list divider.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BannerSwipeBinding extends BannerSwipeBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Banner and swipe-refresh views are found by id and placed at slots 4 and 5 of the
        // six-slot bindings array.
        sViewsWithIds.put(com.zentarex.yj.R.id.banner, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    public BannerSwipeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BannerSwipeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, matching the single case in onFieldChange, with the list
        // taken from slot 3.
        super(bindingComponent, root, 1
                , (com.stx.xhb.androidx.XBanner) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.appBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the masks 0x7, 0x6 and 0x4, so a full invalidation refreshes every
                // binding in executeBindings.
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
        if (28 == variableId) {
            setViewModel((XueguanListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable XueguanListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in masks 0x7 and 0x6 but not 0x4, so a new view model re-reads its values
            // without re-applying the list divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        // Only fieldId 0 sets the getHasData bit; other field ids are ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasData = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasData1 = null;
        XueguanListViewModel viewModel = this.viewModel;
        com.zentarex.yj.common.listener.AuthClickListener viewModelKnowledgeClickListener = null;

        // getHasData is read and registered for any set bit, including the view-model-only 0x2, so
        // the listener on slot 0 follows the current view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData1 = viewModel.getHasData();
                }
                updateRegistration(0, viewModelHasData1);


                if (viewModelHasData1 != null) {
                    // read viewModel.hasData.get()
                    viewModelHasData = ViewDataBinding.safeUnbox(viewModelHasData1.get());
                }
            // The click listener is not observed, so a bare getHasData change (0x1, and 0x1 & 0x6
            // is 0) skips reading it.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.knowledgeClickListener
                        viewModelKnowledgeClickListener = viewModel.getKnowledgeClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleView.setOnClickListener(viewModelKnowledgeClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null field leaves viewModelHasData false for this call.
            BindingAdapters.setVisGone(this.appBar, viewModelHasData);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applied only on the constant pass that invalidateAll starts.
            BindingAdapters.setLineDivider(this.recyclerView, "20,24,25,0", 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
