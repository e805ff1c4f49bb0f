/*
 * Binds a CouponBean to a coupon item layout through Android data binding. setCoupon, or
 * setVariable with id 12, stores the coupon, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then copies the coupon's display values into the views in a single pass. The
 * coupon is never registered for change callbacks, so onFieldChange ignores everything. A change
 * inside the bean appears only after setCoupon or invalidateAll is called again. Dirty flags are
 * read and written under the binding's own lock.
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

public class CouponItemBinding2 extends CouponBindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by resource id and placed in slots 11 to 13; the remaining slots are
     * filled from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bits: 0x1 coupon, 0x2 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout freeCouponLayout;
    @NonNull
    public final ImageView couponTagImage;
    @NonNull
    public final ConstraintLayout discountLayout;
    @NonNull
    public final ConstraintLayout otherCouponLayout;
    @NonNull
    public final TextView useConditionText;
    @NonNull
    public final ImageView couponIconImage;

    static {
        sViewsWithIds.put(R.id.amount_frame, 11);
        sViewsWithIds.put(R.id.tv_scene, 12);
        sViewsWithIds.put(R.id.to_use, 13);
    }

    /**
     * Maps 14 slots, 0 to 13, from the inflated root and passes them to the array constructor.
     */
    public CouponItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * notifyPropertyChanged(12) tells listeners on this binding that variable 12 changed.
     * requestRebind only schedules executeBindings, so several setters in a row lead to one pass.
     */
    public void setCoupon(@Nullable CouponBean Coupon) {
        this.coupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CouponBean coupon = this.coupon;
        boolean isFreeCoupon = false;
        boolean isDiscount = false;
        String couponUseCondition = null;
        String couponReduceCountStr = null;
        String couponDiscountStr = null;
        int couponTagImgRes = 0;
        String couponCouponName = null;
        boolean isOtherCoupon = false;
        String couponValidDateStr = null;

        // Both 0x1 (new coupon) and 0x2 (invalidate-all) refresh every view. With a null coupon
        // the locals keep false, 0 and null, and those defaults are written to the views.
        if ((dirtyFlags & 0x3L) != 0L && coupon != null) {
            isFreeCoupon = coupon.isFreeCoupon();
            isDiscount = coupon.isDiscountType();
            couponUseCondition = coupon.getUseCondition();
            couponReduceCountStr = coupon.getReduceCountStr();
            couponDiscountStr = coupon.getDiscountStr();
            couponTagImgRes = coupon.getCouponTagImgRes();
            couponCouponName = coupon.getCouponName();
            isOtherCoupon = coupon.isOtherCoupon();
            couponValidDateStr = coupon.getValidDateStr();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Each of the three layouts gets its own type flag. For example, a coupon whose
            // isFreeCoupon is true and whose other two checks are false passes true only for
            // freeCouponLayout.
            BindingAdapters.setVisGone(this.freeCouponLayout, isFreeCoupon);
            // The same tag image resource feeds both couponTagImage and couponIconImage, so the
            // two images always match.
            BindingAdapters.setImageResource(this.couponTagImage, couponTagImgRes);
            BindingAdapters.setVisGone(this.discountLayout, isDiscount);
            BindingAdapters.setVisGone(this.otherCouponLayout, isOtherCoupon);
            TextViewBindingAdapter.setText(this.useConditionText, couponUseCondition);
            BindingAdapters.setImageResource(this.couponIconImage, couponTagImgRes);
            TextViewBindingAdapter.setText(this.reduceCountText, couponReduceCountStr);
            TextViewBindingAdapter.setText(this.validDateText, couponValidDateStr);
            TextViewBindingAdapter.setText(this.discountText, couponDiscountStr);
            TextViewBindingAdapter.setText(this.couponNameText, couponCouponName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops no pending work, since 0x2 passes the only mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed slots are passed to super and nothing is registered, so no field change
        // needs handling.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the binding variable id of the coupon
        if (12 == variableId) {
            // A value of another type here fails at the cast, and the stored coupon stays
            // unchanged.
            setCoupon((CouponBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public CouponItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven slots go to the base class, including the id-mapped slots 11, 12 and 13, which
        // keep their tags; the tagged views held here have their tags cleared. invalidateAll
        // replaces the initial -1 flags with 0x2, so the first pass binds every view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.freeCouponLayout = (LinearLayout) bindings[1];
        this.freeCouponLayout.setTag(null);
        this.couponTagImage = (ImageView) bindings[10];
        this.couponTagImage.setTag(null);
        this.discountLayout = (ConstraintLayout) bindings[2];
        this.discountLayout.setTag(null);
        this.otherCouponLayout = (ConstraintLayout) bindings[4];
        this.otherCouponLayout.setTag(null);
        this.useConditionText = (TextView) bindings[6];
        this.useConditionText.setTag(null);
        this.couponIconImage = (ImageView) bindings[9];
        this.couponIconImage.setTag(null);
        this.reduceCountText.setTag(null);
        this.validDateText.setTag(null);
        this.discountText.setTag(null);
        this.couponNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
