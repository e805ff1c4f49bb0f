/*
 * Binds a live-statistics layout to LiveViewModel2. It fills thirteen text views from the string
 * getters of the LiveStatistic held in the view model's observable statistic field, and puts the
 * view model's back click listener on the image view. Three dirty bits drive this: 0x1 when the
 * statistic field's content changes, 0x2 when the view model is replaced, and 0x4 on
 * invalidateAll. executeBindings clears the bits under the lock and re-registers observation of
 * the current statistic field. It sets the texts when any bit in 0x7 is set and the listener only
 * when a bit in 0x6 is set. The superclass holds most of the text views; this class adds the root
 * layout, the image view and three text views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class LiveStatisticBinding extends LayoutLiveStatisticBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id fill slots 15 to 27 of the bindings array; the constructor reads slots
        // 0 to 14 for the other views.
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.v11, 16);
        sViewsWithIds.put(R.id.v12, 17);
        sViewsWithIds.put(R.id.label2, 18);
        sViewsWithIds.put(R.id.label1, 19);
        sViewsWithIds.put(R.id.label3, 20);
        sViewsWithIds.put(R.id.v21, 21);
        sViewsWithIds.put(R.id.v22, 22);
        sViewsWithIds.put(R.id.v23, 23);
        sViewsWithIds.put(R.id.label31, 24);
        sViewsWithIds.put(R.id.v31, 25);
        sViewsWithIds.put(R.id.label32, 26);
        sViewsWithIds.put(R.id.v32, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView orderAmountView;
    @NonNull
    public final android.widget.TextView redPackAmountView;
    @NonNull
    public final android.widget.TextView orderCountView;

    public LiveStatisticBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, covering indexes 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public LiveStatisticBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, which matches the single registration slot 0
        // used in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            );
        // The superclass has already stored these views, so only their tags are cleared here;
        // executeBindings writes their text.
        this.paidAmountView.setTag(null);
        this.redPackCountView.setTag(null);
        this.packetCountView.setTag(null);
        this.paidCountView.setTag(null);
        this.scoreAmountView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.orderAmountView = (android.widget.TextView) bindings[2];
        this.orderAmountView.setTag(null);
        this.redPackAmountView = (android.widget.TextView) bindings[3];
        this.redPackAmountView.setTag(null);
        this.orderCountView = (android.widget.TextView) bindings[4];
        this.orderCountView.setTag(null);
        this.packetAmountView.setTag(null);
        this.scoreCountView.setTag(null);
        this.newFansView.setTag(null);
        this.shareView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets every text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, so a full invalidate refreshes the
                // texts and the click listener.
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
        // 28 is the id of the viewModel variable; any other id returns false and is ignored.
        if (28 == variableId) {
            setViewModel((LiveViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LiveViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model rebinds the texts, the statistic
            // registration and the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the statistic observable registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatistic((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.live.LiveStatistic>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatistic(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.live.LiveStatistic> Statistic, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the statistic dirty; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in the 0x7 mask, so a statistic update refreshes the texts
                    // but leaves the click listener as it is.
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
            // Copying and clearing under the lock lets changes that arrive during this pass
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmStatisticRedPackCount = null;
        java.lang.String vmStatisticOrderAmount = null;
        java.lang.String vmStatisticPaidAmount = null;
        java.lang.String vmStatisticPaidCount = null;
        java.lang.String vmStatisticScoreAmountStr = null;
        java.lang.String vmStatisticScoreCntStr = null;
        java.lang.String vmStatisticNewFansCount = null;
        androidx.databinding.ObservableField<com.zentarex.yj.common.bean.live.LiveStatistic> viewModelStatistic = null;
        com.zentarex.yj.common.bean.live.LiveStatistic vmStatistic = null;
        LiveViewModel2 viewModel = mViewModel;
        java.lang.String vmStatisticRedPackAmount = null;
        java.lang.String vmStatisticOrderCount = null;
        java.lang.String vmStatisticShareCount = null;
        java.lang.String vmStatisticPacketAmountStr = null;
        java.lang.String vmStatisticPacketCntStr = null;
        android.view.View.OnClickListener viewModelBackClickListener = null;
        java.lang.String vmStatisticTimeHMS = null;

        // For example, flags 0x1 give 0x1 & 0x7 = 1, so the texts are read and set, while 0x1 &
        // 0x6 = 0 skips the listener.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statistic
                    viewModelStatistic = viewModel.statistic;
                }
                // Registering slot 0 again on every pass moves observation to whichever
                // ObservableField the current view model holds; a null here drops the old
                // registration.
                updateRegistration(0, viewModelStatistic);


                if (viewModelStatistic != null) {
                    // read viewModel.statistic.get()
                    vmStatistic = viewModelStatistic.get();
                }


                // If the view model, its field or its value is null, every string stays null and
                // the text views are cleared.
                if (vmStatistic != null) {
                    // read viewModel.statistic.get().redPackCount
                    vmStatisticRedPackCount = vmStatistic.getRedPackCount();
                    // read viewModel.statistic.get().scoreAmountStr
                    vmStatisticScoreAmountStr = vmStatistic.getScoreAmountStr();
                    // read viewModel.statistic.get().scoreCntStr
                    vmStatisticScoreCntStr = vmStatistic.getScoreCntStr();
                    // read viewModel.statistic.get().timeHMS
                    vmStatisticTimeHMS = vmStatistic.getTimeHMS();
                    // read viewModel.statistic.get().redPackAmount
                    vmStatisticRedPackAmount = vmStatistic.getRedPackAmount();
                    // read viewModel.statistic.get().orderCount
                    vmStatisticOrderCount = vmStatistic.getOrderCount();
                    // read viewModel.statistic.get().paidCount
                    vmStatisticPaidCount = vmStatistic.getPaidCount();
                    // read viewModel.statistic.get().orderAmount
                    vmStatisticOrderAmount = vmStatistic.getOrderAmount();
                    // read viewModel.statistic.get().shareCount
                    vmStatisticShareCount = vmStatistic.getShareCount();
                    // read viewModel.statistic.get().paidAmount
                    vmStatisticPaidAmount = vmStatistic.getPaidAmount();
                    // read viewModel.statistic.get().packetCntStr
                    vmStatisticPacketCntStr = vmStatistic.getPacketCntStr();
                    // read viewModel.statistic.get().newFansCount
                    vmStatisticNewFansCount = vmStatistic.getNewFansCount();
                    // read viewModel.statistic.get().packetAmountStr
                    vmStatisticPacketAmountStr = vmStatistic.getPacketAmountStr();
                }
        }
        // The listener is read only when the view model changed or on a full invalidate, not on
        // statistic updates.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backClickListener
                    viewModelBackClickListener = viewModel.backClickListener;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // These pairs alone decide which getter's value each text view shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidAmountView, vmStatisticRedPackCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPackCountView, vmStatisticOrderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packetCountView, vmStatisticPaidCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidCountView, vmStatisticScoreCntStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreAmountView, vmStatisticPacketCntStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmountView, vmStatisticTimeHMS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPackAmountView, vmStatisticShareCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCountView, vmStatisticNewFansCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packetAmountView, vmStatisticScoreAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreCountView, vmStatisticPacketAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newFansView, vmStatisticRedPackAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareView, vmStatisticOrderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, vmStatisticPaidAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener, from a null view model, removes click handling from the image view.
            this.imageView.setOnClickListener(viewModelBackClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statistic
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
