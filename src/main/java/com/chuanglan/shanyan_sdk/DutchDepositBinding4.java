/*
 * Binds a deposit panel to DutchDepositViewModel2: a tag-amount label and two buttons that get
 * click listeners from the view model. The tab strip, pager and bottom bar are passed to
 * ViewPagerIndicatorBinding2 and never bound here. Changes are tracked in a dirty mask: the
 * observed deposit LiveData (0x1), a new view model (0x2) and full invalidation (0x4).
 * executeBindings snapshots and clears the mask, re-reads the deposit info and listeners as
 * needed, then pushes them into the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

public class DutchDepositBinding4 extends ViewPagerIndicatorBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged tab, pager and bottom views go to slots 4 to 6; tagged root, label and buttons use
     * slots 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.tab, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.pager, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.btm, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.norvonor.widget.TagTextView tagAmountText;
    @NonNull
    public final android.widget.TextView leftButton;
    @NonNull
    public final android.widget.TextView rightButton;

    public DutchDepositBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the four tagged and three untagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DutchDepositBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (ViewPager) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            );
        // Each tagged view is taken from its slot and its binding tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagAmountText = (com.norvonor.widget.TagTextView) bindings[1];
        this.tagAmountText.setTag(null);
        this.leftButton = (android.widget.TextView) bindings[2];
        this.leftButton.setTag(null);
        this.rightButton = (android.widget.TextView) bindings[3];
        this.rightButton.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the label and buttons reflect the view model as soon
        // as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with 0x4, which passes both the 0x7 and the
                // 0x6 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is handled; other ids return false and change nothing.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.live.dutch.DutchDepositViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read both the deposit info and the two listeners.
     */
    public void setViewModel(@Nullable com.zentarex.yj.live.dutch.DutchDepositViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the depositInfo LiveData registered in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onDepositChanged((LiveData<com.zentarex.yj.common.bean.live.DutchDepositInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onDepositChanged(LiveData<com.zentarex.yj.common.bean.live.DutchDepositInfo> ViewModelDepositInfo, int fieldId) {
        // Only a BR._all change marks the label dirty; any other field id returns false.
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing under the lock keeps updates that arrive during the pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDepositInfoGetTagAmtStr = null;
        android.view.View.OnClickListener viewModelGetOrderClickListener = null;
        com.zentarex.yj.live.dutch.DutchDepositViewModel2 viewModel = this.mViewModel;
        com.zentarex.yj.common.bean.live.DutchDepositInfo viewModelDepositInfoGet = null;
        LiveData viewModelDepositInfo = null;
        android.view.View.OnClickListener viewModelGetRechargeClickListener = null;

        // Any of the three bits refreshes the label text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.depositInfo
                    viewModelDepositInfo = viewModel.getDepositInfo();
                }
                // Re-attaches field 0 to the LiveData now held by the view model, so later value
                // changes call onDepositChanged.
                updateLiveDataRegistration(0, viewModelDepositInfo);


                // Each step of the chain is null-checked. A missing view model, LiveData or value
                // leaves the text null, and that null is passed on to BindingAdapters.setText.
                if (viewModelDepositInfo != null) {
                    // read viewModel.depositInfo.get()
                    viewModelDepositInfoGet = (com.zentarex.yj.common.bean.live.DutchDepositInfo) viewModelDepositInfo.getValue();
                }


                if (viewModelDepositInfoGet != null) {
                    // read viewModel.depositInfo.get().TagAmtStr
                    viewModelDepositInfoGetTagAmtStr = viewModelDepositInfoGet.getTagAmtStr();
                }
        }
        // A LiveData update alone (0x1 & 0x6 = 0) does not re-read the listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRechargeClickListener()
                    viewModelGetRechargeClickListener = viewModel.getRechargeClickListener();
                    // read viewModel.getOrderClickListener()
                    viewModelGetOrderClickListener = viewModel.getOrderClickListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setText(this.tagAmountText, viewModelDepositInfoGetTagAmtStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The order listener goes to the left button and the recharge listener to the right;
            // with no view model both receive null.
            this.leftButton.setOnClickListener(viewModelGetOrderClickListener);
            this.rightButton.setOnClickListener(viewModelGetRechargeClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.depositInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
