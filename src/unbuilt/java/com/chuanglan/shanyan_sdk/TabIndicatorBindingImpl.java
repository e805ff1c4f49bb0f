/*
 * Binds a CircleNoticeViewModel to a layout that holds a tab indicator, a view pager and one
 * TextView. Setting the view model, or a change in its hasUnread LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits and updates only the
 * parts of the TextView they call for.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabIndicatorBindingImpl extends IndicatorPagerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views with ids to slots 2 and 3. Slots 0 and 1 hold the root LinearLayout and
     * the TextView, which makes the 4 slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.tab, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.view_pager, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public TabIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed LiveData, hasUnread, tracked as local field
        // 0.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so the all-ones start value becomes flag 2
                // alone. 0x4 falls inside both the 0x7 and 0x6 masks, so the first pass sets both
                // visibility and the listener.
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
        // 28 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (28 == variableId) {
            setViewModel((CircleNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CircleNoticeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChange((ObservableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChange(ObservableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = false;
        Boolean isEmptyGetValue = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        CircleNoticeViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<Boolean> viewModelHasUnread = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel == null ? null : viewModel.getClickListener()
                    viewModelClickListener = ((viewModel) == null) ? (null) : viewModel.getClickListener();
                }

                if (viewModel != null) {
                    // read viewModel.hasUnread
                    viewModelHasUnread = viewModel.getHasUnread();
                }
                // This runs even when viewModelHasUnread is null, so a missing or replaced view
                // model stops the old LiveData from driving this binding.
                updateLiveDataRegistration(0, viewModelHasUnread);


                // A null view model, LiveData or value falls through to safeUnbox, which turns
                // null into false.
                if (viewModelHasUnread != null) {
                    // read viewModel.hasUnread.getValue()
                    isEmptyGetValue = viewModelHasUnread.getValue();
                }


                // read viewModel.hasUnread.getValue()
                isEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setVisGone(this.mboundView1, isEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When only hasUnread changes, dirtyFlags is 0x1. 0x1 & 0x7 redoes visibility, but 0x1
            // & 0x6 is 0, so the listener stays as it was.
            this.mboundView1.setOnClickListener(viewModelClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasUnread
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
