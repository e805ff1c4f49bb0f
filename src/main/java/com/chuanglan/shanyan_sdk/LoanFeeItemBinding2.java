/*
 * Binds a fee row layout to a LoanFee. setLoanFee or setVariable stores the value and sets bit 0x1
 * of dirtyFlags, and invalidateAll sets 0x2. executeBindings copies the fee name, coupon name and
 * rate text into the views and passes hasCoupon to the coupon views' visibility. The LoanFee
 * itself is not observed, so only storing a new value triggers a rebind.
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

import com.zentarex.yj.common.bean.financial.LoanFee;

public class LoanFeeItemBinding2 extends LoanFeeItemBindingBase {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView feeNameView;
    @NonNull
    public final TextView couponNameView;
    @NonNull
    public final TextView rateView;
    @NonNull
    public final ImageView couponIconView;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * Scans root for 5 slots. Because viewsWithIds is null, every slot from 0 to 4 comes from a
     * view the layout marks for binding.
     */
    public LoanFeeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, LoanFeeItemBinding2.includedLayouts, LoanFeeItemBinding2.viewsWithIds));
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Passes 0 observed local fields to the base, which is why onFieldChange has nothing to route
     * and returns false.
     */
    public LoanFeeItemBinding2(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
                );
        // Each slot is cast to its view type and has its tag cleared. The final invalidateAll
        // makes the first pass bind every view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeNameView = (TextView) bindings[1];
        this.feeNameView.setTag(null);
        this.couponNameView = (TextView) bindings[2];
        this.couponNameView.setTag(null);
        this.rateView = (TextView) bindings[3];
        this.rateView.setTag(null);
        this.couponIconView = (ImageView) bindings[4];
        this.couponIconView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Unlike an observed field, the fee is not registered for change events. It is only stored,
     * 0x1 is set, property 12 is notified and a rebind is requested.
     */
    public void setLoanFee(@Nullable LoanFee LoanFee) {
        this.loanFee = LoanFee;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String loanFeeRatePercentStr = null;
        String loanFeeCouponName = null;
        boolean loanFeeHasCoupon = false;
        String loanFeeFeeName = null;
        // Taking and clearing the flags together keeps changes made during binding for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoanFee LoanFee = this.loanFee;

        // The reads and the writes both use mask 0x3, so setting a fee and invalidateAll refresh
        // the same five views. Example: with flags 0x2 after construction and no fee set, the
        // texts bind as null and hasCoupon as false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (LoanFee != null) {
                // read LoanFee.ratePercentStr
                loanFeeRatePercentStr = LoanFee.getRatePercentStr();
            }
            if (LoanFee != null) {
                // read LoanFee.couponName
                loanFeeCouponName = LoanFee.getCouponName();
            }
            if (LoanFee != null) {
                // read LoanFee.hasCoupon
                loanFeeHasCoupon = LoanFee.hasCoupon();
            }
            if (LoanFee != null) {
                // read LoanFee.getFeeName
                loanFeeFeeName = LoanFee.getFeeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.feeNameView, loanFeeFeeName);
            // The same hasCoupon value drives both coupon views through
            // BindingAdapters.setVisGone, so the coupon name and the coupon icon always share it.
            BindingAdapters.setVisGone(this.couponNameView, loanFeeHasCoupon);
            TextViewBindingAdapter.setText(this.couponNameView, loanFeeCouponName);
            TextViewBindingAdapter.setText(this.rateView, loanFeeRatePercentStr);
            BindingAdapters.setVisGone(this.couponIconView, loanFeeHasCoupon);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 12, whose value is cast to LoanFee; any other id returns false.
     */
    @Override
    public boolean setVariable( int variableId,  @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setLoanFee((LoanFee) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
