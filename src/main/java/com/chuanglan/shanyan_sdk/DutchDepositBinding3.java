/*
 * Data-binding class that connects a deposit-result layout of ten views to a view model and a
 * deposit info object. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and rewrites just the views whose inputs
 * changed. The view model supplies three click listeners, a back-text field and a
 * has-parent-fragment flag, and the last two are observed through updateRegistration. The deposit
 * info supplies the goods number and tag amount shown in the result title and the tag view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.live.DutchDepositInfo;
import com.zentarex.yj.live.dutch.DutchDepositViewModel;

public class DutchDepositBinding3 extends DutchDepositBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // General
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView resultTitle;
    @NonNull
    public final TagTextView tagAmountView;
    @NonNull
    public final ShapeText actionButton;
    @NonNull
    public final View dividerStart;
    @NonNull
    public final View dividerEnd;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView detailView;

    public DutchDepositBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings collects every view by its binding tag into an
        // array sized 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DutchDepositBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dividerTop = (View) bindings[1];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[2];
        this.dividerBottom.setTag(null);
        this.resultTitle = (TextView) bindings[3];
        this.resultTitle.setTag(null);
        this.tagAmountView = (TagTextView) bindings[4];
        this.tagAmountView.setTag(null);
        this.actionButton = (ShapeText) bindings[5];
        this.actionButton.setTag(null);
        this.dividerStart = (View) bindings[6];
        this.dividerStart.setTag(null);
        this.dividerEnd = (View) bindings[7];
        this.dividerEnd.setTag(null);
        this.titleView = (TextView) bindings[8];
        this.titleView.setTag(null);
        this.detailView = (TextView) bindings[9];
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 requests a full refresh. The other bits mean: 0x1 back text changed, 0x2 has-parent
     * flag changed, 0x4 view model replaced, and 0x8 deposit info replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((DutchDepositViewModel) variable);
        }
        else if (6 == variableId) {
            setDepositInfo((DutchDepositInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, notifies observers under id 28 (the same id setVariable routes here) and
     * schedules a rebind. The new model's observables are registered only later, in
     * executeBindings.
     */
    public void setViewModel(@Nullable DutchDepositViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDepositInfo(@Nullable DutchDepositInfo DepositInfo) {
        this.depositInfo = DepositInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back-text field and local field 1 is the has-parent-fragment field,
        // matching the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onEnabledFieldChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so the framework schedules a rebind; other ids are
     * ignored.
     */
    public final boolean onTextFieldChanged(ObservableField<String> TextField, int fieldId) {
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
    /**
     * Handles local field 1, the has-parent-fragment flag, where field id 0 sets bit 0x2.
     */
    public final boolean onEnabledFieldChanged(ObservableField<Boolean> EnabledField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DutchDepositViewModel viewModel = this.viewModel;
        DutchDepositInfo depositInfo = this.depositInfo;
        String depositInfoTagAmtStr = null;
        View.OnClickListener viewModelConfirmClickListener = null;
        View.OnClickListener viewModelRechargeClickListener = null;
        View.OnClickListener viewModelCloseClickListener = null;
        String viewModelBackTextGet = null;
        boolean viewModelHasParentFragmentGet = false;
        boolean notViewModelHasParentFragmentGet = false;
        String resultTitleText = null;

        // Mask 0x17 covers every view-model input: bits 0x1, 0x2, 0x4 and 0x10.
        if ((dirtyFlags & 0x17L) != 0) {
            // Listeners are re-read only when the model itself is replaced or on a full refresh
            // (0x14). A null model leaves them null, which clears the listeners on the views.
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmClickListener = viewModel.getConfirmClickListener();
                    viewModelRechargeClickListener = viewModel.getRechargeClickListener();
                    viewModelCloseClickListener = viewModel.getCloseClickListener();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<String> viewModelBackText = null;
                if (viewModel != null) {
                    viewModelBackText = viewModel.getBackText();
                }
                // Re-registering on each pass moves observation from any old field to the current
                // one, and a null field drops observation of slot 0.
                updateRegistration(0, viewModelBackText);
                if (viewModelBackText != null) {
                    viewModelBackTextGet = viewModelBackText.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<Boolean> viewModelHasParentFragment = null;
                if (viewModel != null) {
                    viewModelHasParentFragment = viewModel.getHasParentFragment();
                }
                updateRegistration(1, viewModelHasParentFragment);
                // safeUnbox turns a missing model, field or value into false, so without a model
                // the flag is false and its negation is true.
                viewModelHasParentFragmentGet = ViewDataBinding.safeUnbox(viewModelHasParentFragment != null ? viewModelHasParentFragment.get() : null);
                notViewModelHasParentFragmentGet = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelHasParentFragmentGet));
            }
        }
        // Worked example: after only setDepositInfo the snapshot is 0x8. Since 0x8 & 0x17 is 0,
        // the view-model block is skipped, while 0x8 & 0x18 is nonzero, so the title and tag text
        // are rebuilt.
        if ((dirtyFlags & 0x18L) != 0) {
            int depositInfoGoodsNo = 0;
            if (depositInfo != null) {
                depositInfoGoodsNo = depositInfo.getGoodsNo();
                depositInfoTagAmtStr = depositInfo.getTagAmtStr();
            }
            // With a null deposit info the goods number stays 0 and is still appended to the fixed
            // prefix.
            resultTitleText = "上拍成功，编号" + depositInfoGoodsNo;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The top and end dividers get the negated flag and the bottom and start dividers get
            // the flag itself, so each pair receives opposite values.
            BindingAdapters.setVisGone(this.dividerTop, notViewModelHasParentFragmentGet);
            BindingAdapters.setVisGone(this.dividerBottom, viewModelHasParentFragmentGet);
            BindingAdapters.setVisGone(this.dividerStart, viewModelHasParentFragmentGet);
            BindingAdapters.setVisGone(this.dividerEnd, notViewModelHasParentFragmentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.resultTitle, resultTitleText);
            BindingAdapters.setText(this.tagAmountView, depositInfoTagAmtStr);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // titleView takes a listener here and also receives the back text below, under mask
            // 0x15.
            this.actionButton.setOnClickListener(viewModelRechargeClickListener);
            this.titleView.setOnClickListener(viewModelCloseClickListener);
            this.detailView.setOnClickListener(viewModelConfirmClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelBackTextGet);
        }
    }
}
