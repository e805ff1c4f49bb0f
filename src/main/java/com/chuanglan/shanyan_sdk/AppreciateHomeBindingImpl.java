/*
 * Connects an AppreciateHomeViewModel to the home layout's views. Click listeners from the view
 * model go onto six views, and the text of its countHtml LiveData goes into titleText. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the view model, and updates only the
 * views whose bits were set. Bit 0x1 tracks countHtml, 0x2 the view model itself, and 0x4 the full
 * refresh set by invalidateAll.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppreciateHomeBindingImpl extends AppreciateHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 15 of the bindings array so mapBindings can place views that
        // have ids. Slots 0 to 7 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.swipe, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.app_bar, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.cnt_frame, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_count_label, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_count, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.banner, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.tab_expert, 14);
        sViewsWithIds.put(com.zentarex.yj.R.id.pager_expert, 15);
    }
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconView;

    public AppreciateHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 16 slots, enough to cover the highest index
        // used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public AppreciateHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; slot 0 is the countHtml LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.stx.xhb.androidx.XBanner) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (com.norvonor.widget.SwipeRefreshLayoutCompat) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.publishTaskView.setTag(null);
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[7];
        this.iconView.setTag(null);
        this.selectFidelityView.setTag(null);
        this.courseView.setTag(null);
        this.taskListView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it also replaces the all-ones start value of
                // mDirtyFlags; 0x4 lies inside both masks 0x7 and 0x6, so text and listeners are
                // both refreshed.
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
        // 28 is the viewModel variable id, the same one passed to notifyPropertyChanged; any other
        // id returns false to report that this binding has no such variable.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.appreciate.home.AppreciateHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.appreciate.home.AppreciateHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both executeBindings masks, so a new view model refreshes the text and
            // all six listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the countHtml LiveData, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountHtml((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCountHtml(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelCountHtml, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 is only in mask 0x7, so only
        // titleText is rebound and the listeners stay as they are.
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
        // Copying and zeroing the flags under the lock lets changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelCountHtmlGet = null;
        android.view.View.OnClickListener viewModelSelectFidelityClickVar = null;
        com.zentarex.yj.common.listener.AuthClickListener viewModelPublishTaskClickerVar = null;
        android.view.View.OnClickListener viewModelSearchExpertClickVar = null;
        android.view.View.OnClickListener viewModelCourseClickListenerVar = null;
        com.zentarex.yj.common.listener.AuthClickListener viewModelMineTaskClickerVar = null;
        com.zentarex.yj.appreciate.home.AppreciateHomeViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelCountHtmlGetAndroidOnesFalseString = null;
        androidx.lifecycle.LiveData viewModelCountHtml = null;
        android.view.View.OnClickListener viewModelTaskListClickListenerVar = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.countHtml
                    viewModelCountHtml = viewModel.getCountHtml();
                }
                // Re-registering slot 0 on each pass swaps the observed LiveData when the view
                // model changes; with no view model, null is passed and nothing is observed.
                updateLiveDataRegistration(0, viewModelCountHtml);


                // With no LiveData or no value, titleText is set to null text.
                if (viewModelCountHtml != null) {
                    // read viewModel.countHtml.getValue()
                    viewModelCountHtmlGetAndroidOnesFalseString = (java.lang.CharSequence) viewModelCountHtml.getValue();
                }
        }
        // Only a view model change or a full refresh re-reads the listeners; a countHtml change
        // alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectFidelityClick
                    viewModelSelectFidelityClickVar = viewModel.getSelectFidelityClick();
                    // read viewModel.publishTaskClicker
                    viewModelPublishTaskClickerVar = viewModel.getPublishTaskClicker();
                    // read viewModel.searchExpertClick
                    viewModelSearchExpertClickVar = viewModel.getSearchExpertClick();
                    // read viewModel.courseClickListener
                    viewModelCourseClickListenerVar = viewModel.getCourseClick();
                    // read viewModel.mineTaskClicker
                    viewModelMineTaskClickerVar = viewModel.getMineTaskClicker();
                    // read viewModel.taskListClickListener
                    viewModelTaskListClickListenerVar = viewModel.getTaskListClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, every listener here is null, which removes the click
            // handlers from these views.
            this.publishTaskView.setOnClickListener(viewModelPublishTaskClickerVar);
            this.labelView.setOnClickListener(viewModelMineTaskClickerVar);
            this.iconView.setOnClickListener(viewModelSearchExpertClickVar);
            this.selectFidelityView.setOnClickListener(viewModelSelectFidelityClickVar);
            this.courseView.setOnClickListener(viewModelCourseClickListenerVar);
            this.taskListView.setOnClickListener(viewModelTaskListClickListenerVar);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so this runs; a later
            // countHtml update sets 0x1, and 0x1 & 0x6 is zero, so only this line runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCountHtmlGetAndroidOnesFalseString);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countHtml
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
