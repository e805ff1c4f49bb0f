/*
 * Binds a SingleCouponDiscount to a row layout, showing its item name and its amount formatted by
 * AppCommonUtils.formatCny. setCouponDiscount stores the value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the lock and writes both
 * texts when either bit is set. mapBindings returns an array of five views: slots 0 to 2 are kept
 * here, and slots 3 and 4 go to the parent class.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.order.SingleCouponDiscount;

public class CouponDiscountBinding2 extends CouponDiscountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views located by id land at array indices 3 and 4, which the constructor passes to the
        // superclass.
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_minus, 3);


        sViewsWithIds.put(com.zentarex.yj.R.id.tv_minus_sym, 4);
    }

    @NonNull public final LinearLayout rootLayout;

    @NonNull public final TextView itemNameText;

    @NonNull public final TagTextView amountText2;

    /**
     * Bit 0x1 marks a new coupon discount and bit 0x2 marks a full invalidation. The initial -1
     * sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public CouponDiscountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CouponDiscountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemNameText = (android.widget.TextView) bindings[1];
        this.itemNameText.setTag(null);
        this.amountText2 = (com.norvonor.widget.TagTextView) bindings[2];
        this.amountText2.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so a pending 0x1 is dropped. The 0x3
                // mask in executeBindings still refreshes everything because of bit 0x2.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated variable id this layout uses for couponDiscount. Any other id
        // returns false, so the caller knows the value was not applied.
        if (12 == variableId) {
            setCouponDiscount((SingleCouponDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponDiscount(@Nullable SingleCouponDiscount couponDiscount) {
        this.mCouponDiscount = couponDiscount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property 12 first, then schedules the rebind that calls executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A setter call made while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String couponDiscountItemName = null;
        SingleCouponDiscount couponDiscount = this.mCouponDiscount;
        long couponDiscountAmount = 0;
        java.lang.String couponDiscountAmountString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null discount the name stays null and the amount stays 0, so the amount
                // text shows formatCny(0).
                if (couponDiscount != null) {
                    // read couponDiscount.itemName
                    couponDiscountItemName = couponDiscount.itemName;
                    // read couponDiscount.amount
                    couponDiscountAmount = couponDiscount.amount;
                }


                // read AppCommonUtils.formatCny(couponDiscount.amount)
                couponDiscountAmountString = AppCommonUtils.formatCny(couponDiscountAmount);
        }
        // Either bit, 0x1 or 0x2, refreshes both text views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, couponDiscountItemName);
            BindingAdapters.setText(this.amountText2, couponDiscountAmountString);
        }
    }
}
