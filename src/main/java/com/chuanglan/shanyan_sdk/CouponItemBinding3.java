/*
 * Fills a coupon list item from a single coupon object. setVariable or setCoupon stores the
 * coupon, marks it dirty and requests a rebind, and executeBindings later copies the coupon's
 * texts, flags and tag image into the item's views. Dirty state lives in two bits of mDirtyFlags:
 * bit 1 for a new coupon and bit 2 for invalidateAll. Each rebind reads and clears these bits
 * under the object lock. Four of the five text views come from the base class, while the container
 * layouts, the icon and the expire-time text are held here.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CouponBean;

public class CouponItemBinding3 extends CouponBindingBase3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView tvCouponExpireTime;
    @NonNull
    public final ImageView tvExpiredIcon;
    @NonNull
    public final View viewBg;
    @NonNull
    public final ConstraintLayout mboundView3;
    @NonNull
    public final ConstraintLayout mboundView5;
    public long mDirtyFlags;

    public CouponItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array. Only the amount frame is found by id (slot 11), and
        // the rest are found through the layout's binding tags, so the slot numbers in the other
        // constructor must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CouponItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout)bindings[11], (TextView)bindings[6], (TextView)bindings[9], (TextView)bindings[4], (TextView)bindings[8]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clearing each bound view's tag removes the placeholder tag that mapBindings used to find
        // it.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.viewBg = (View)bindings[10];
        this.viewBg.setTag((Object)null);
        this.tvExpiredIcon = (ImageView)bindings[2];
        this.tvExpiredIcon.setTag((Object)null);
        this.mboundView3 = (ConstraintLayout)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView5 = (ConstraintLayout)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.tvCouponExpireTime = (TextView)bindings[7];
        this.tvCouponExpireTime.setTag((Object)null);
        this.tvCouponReduce.setTag((Object)null);
        this.tvGetAmountDesc.setTag((Object)null);
        this.tvGetAmountTitle.setTag((Object)null);
        this.tvTitle.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the generated id of the coupon variable. Any other id returns false and leaves the
        // binding unchanged.
        if (12 == variableId) {
            this.setCoupon((CouponBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCoupon(@Nullable CouponBean Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // The OR keeps bit 2 from invalidateAll if it is still pending, so a pass that is
            // already scheduled still does a full bind.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        java.lang.String useCondition = null;
        boolean selected = false;
        java.lang.String reduceCountStr = null;
        java.lang.String discountStr = null;
        java.lang.String couponName = null;
        int couponTagImgRes = 0;
        java.lang.String validDateStr = null;
        boolean otherCoupon = false;
        boolean freeCoupon = false;
        boolean discountType = false;
        CouponBean coupon = this.coupon;
        // Both bits lead to the same work. After invalidateAll the flags are 2, after setCoupon
        // they are 1, and both 2 & 3 and 1 & 3 are nonzero, so every view below is refreshed
        // either way.
        long modelDirtyFlags = dirtyFlags & 3L;
        // With a null coupon the defaults above stay in place: texts become null, all booleans
        // false, and the image resource 0.
        if (modelDirtyFlags != 0L && coupon != null) {
            freeCoupon = coupon.isFreeCoupon();
            discountType = coupon.isDiscountType();
            useCondition = coupon.getUseCondition();
            selected = coupon.isSelected();
            reduceCountStr = coupon.getReduceCountStr();
            discountStr = coupon.getDiscountStr();
            couponName = coupon.getCouponName();
            couponTagImgRes = coupon.getCouponTagImgRes();
            otherCoupon = coupon.isOtherCoupon();
            validDateStr = coupon.getValidDateStr();
        }

        if (modelDirtyFlags != 0L) {
            // Each view receives exactly one coupon value. The three boolean flags are passed to
            // BindingAdapters.setVisGone for the three containers, selected sets the background's
            // activated state, and the text views take the condition, reduce count, valid date,
            // discount and name strings.
            BindingAdapters.setVisGone(this.mboundView1, freeCoupon);
            BindingAdapters.setActivated(this.viewBg, selected);
            BindingAdapters.setImageResource(this.tvExpiredIcon, couponTagImgRes);
            BindingAdapters.setVisGone(this.mboundView3, discountType);
            BindingAdapters.setVisGone(this.mboundView5, otherCoupon);
            TextViewBindingAdapter.setText(this.tvCouponExpireTime, useCondition);
            TextViewBindingAdapter.setText(this.tvCouponReduce, reduceCountStr);
            TextViewBindingAdapter.setText(this.tvGetAmountDesc, validDateStr);
            TextViewBindingAdapter.setText(this.tvGetAmountTitle, discountStr);
            TextViewBindingAdapter.setText(this.tvTitle, couponName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind. Because the constructor calls this method, the first
            // executeBindings fills every view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_frame, 11);
    }
}
