/*
 * Binds one CouponBean to the four texts of item_coupon_bottom. The row adapter passes the bean
 * through setVariable, and setCoupon stores it and marks bit 0x1. executeBindings later copies the
 * name, discount, use condition and validity from the bean, or clears all four when the bean is
 * null. The layout has no observable fields, so only setCoupon, invalidateAll and executeBindings
 * touch the dirty word, each under the lock.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zentarex.yj.common.bean.CouponBean;

/**
 * Binding of item_coupon_bottom: one coupon line of a bottom coupon sheet (name, amount, use
 * condition, validity). Bit 0x1 marks a new coupon, 0x2 a full rebind.
 */
public class CouponBottomItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView couponNameText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView useConditionText;
    @NonNull
    public final TextView validDateText;
    @Nullable
    public CouponBean coupon;
    /**
     * -1 until the constructor's invalidateAll narrows it to 0x2; either way, hasPendingBindings
     * reports true until the first bind.
     */
    public long mDirtyFlags = -1L;

    public CouponBottomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings places the five views by their binding tags: the root at 0
        // and the texts at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    public CouponBottomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponNameText = (TextView) bindings[1];
        this.couponNameText.setTag(null);
        this.discountText = (TextView) bindings[2];
        this.discountText.setTag(null);
        this.useConditionText = (TextView) bindings[3];
        this.useConditionText.setTag(null);
        this.validDateText = (TextView) bindings[4];
        this.validDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is BR.item, which the row adapter sets.
        if (12 == variableId) {
            setCoupon((CouponBean) variable);
            return true;
        }
        return false;
    }

    public void setCoupon(@Nullable CouponBean coupon) {
        this.coupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 12, the same id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setCoupon call during binding
            // marks a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both bits lead to the same four assignments; the mask only skips the pass when nothing
        // is pending.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // The bean is read once into a local, so all four texts come from the same coupon even if
        // setCoupon runs meanwhile.
        CouponBean b = this.coupon;
        TextViewBindingAdapter.setText(this.couponNameText, b == null ? null : b.getCouponName());
        TextViewBindingAdapter.setText(this.discountText, b == null ? null : b.getDiscountStr());
        TextViewBindingAdapter.setText(this.useConditionText, b == null ? null : b.getUseCondition());
        TextViewBindingAdapter.setText(this.validDateText, b == null ? null : b.getValidDateStr());
    }
}
