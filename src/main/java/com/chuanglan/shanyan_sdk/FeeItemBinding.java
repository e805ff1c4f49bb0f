/*
 * Binds one repayment fee row. It sets the fee name text, shows the tips image according to the
 * fee, fills a tagged fee string, and installs a row click that receives the fee. Two variables
 * feed it: setViewModel sets dirty bit 0x1 and supplies the click action, and setFee sets bit 0x2
 * and supplies the texts. invalidateAll sets 0x4. executeBindings uses mask 0x7 for the click and
 * 0x6 for the texts, so a new view model rebinds only the click, while a new fee rebinds
 * everything.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.financial.RepaymentDetailFee;
import com.zentarex.yj.finance.RepaymentDetailViewModel;

public class FeeItemBinding extends RepaymentDetailBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TagTextView mboundView3;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    public FeeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: slot 0 is the root LinearLayout, slot 1 the name TextView, slot 2 the tips
        // ImageView and slot 3 the TagTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FeeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TagTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and falls inside both the 0x7 and 0x6 masks, so every
            // view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 sets the view model and id 12 sets the fee. Any other id returns false.
        if (28 == variableId) {
            setViewModel((RepaymentDetailViewModel) variable);
        }
        else if (12 == variableId) {
            setFee((RepaymentDetailFee) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagFeeTagStr = null;
        RepaymentDetailViewModel viewModel = mViewModel;
        boolean tipsVisibility = false;
        String feeName = null;
        ClickAction itemFeeClick = null;
        RepaymentDetailFee fee = mRepaymentDetailFee;

        // Example: after setViewModel alone the flags are 0x1. This block reads feeClick, but 0x1
        // & 0x6 is 0, so the fee fields stay at their defaults and the text views are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.feeClick
                itemFeeClick = viewModel.getFeeClick();
            }

            // Nested inside the 0x7 check because 0x6 is a subset of 0x7.
            if ((dirtyFlags & 0x6L) != 0) {
                if (fee != null) {
                    // read fee.hasTips
                    tipsVisibility = fee.hasTips();
                    // read fee.feeName
                    feeName = fee.getFeeName();
                    // read fee.tagFeeStr
                    tagFeeTagStr = fee.getTagFeeStr();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The click gets both the view model's action and the current fee, which is why it is
            // rebound when either one changes.
            BindingAdapters.setOnClickItem(this.mboundView0, itemFeeClick, fee);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, feeName);
            // When the fee is null, tipsVisibility stays false and the two texts are null.
            BindingAdapters.setVisInv(this.mboundView2, tipsVisibility);
            BindingAdapters.setText(this.mboundView3, tagFeeTagStr);
        }
    }

    public void setFee(@Nullable RepaymentDetailFee Fee) {
        this.mRepaymentDetailFee = Fee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RepaymentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
