/*
 * Data binding for a coupon list item. The constructor maps the inflated views into an array,
 * passes eight of them to the base class, keeps four container layouts and marks everything dirty.
 * setCoupon and setVariable store the coupon and set a dirty bit. executeBindings later reads that
 * coupon once, chooses which of three layouts is visible and fills five text views. Every method
 * that changes mDirtyFlags does so under the object lock, because setters and binding can run on
 * different threads.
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

public class CouponItemBinding4 extends CouponItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions. Their ids map to slots 9 to 11 of the
        // bindings array, which the constructor passes to the base class as its first three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_frame, 9);
        sViewsWithIds.put(R.id.anchor, 10);
        sViewsWithIds.put(R.id.tag, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout freeCouponLayout;
    @NonNull
    public final ConstraintLayout discountLayout;
    @NonNull
    public final ConstraintLayout otherCouponLayout;

    public CouponItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the view tree. Slots 0 to 8 are the views whose
        // tags the constructor clears below, and slots 9 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CouponItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false. The casts must stay in the order the base constructor
        // declares its views.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the references are stored.
        this.rootLayout.setTag(null);
        this.freeCouponLayout = (LinearLayout) bindings[1];
        this.freeCouponLayout.setTag(null);
        this.discountLayout = (ConstraintLayout) bindings[2];
        this.discountLayout.setTag(null);
        this.otherCouponLayout = (ConstraintLayout) bindings[4];
        this.otherCouponLayout.setTag(null);
        this.reduceCountView.setTag(null);
        this.useConditionView.setTag(null);
        this.validDateView.setTag(null);
        this.discountView.setTag(null);
        this.couponView.setTag(null);
        setRootTag(root);
        // This runs last so the first scheduled rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x2 is the "rebind everything" bit.
                // executeBindings tests 0x3, so this alone causes a full pass, which binds false
                // and null while no coupon is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (12 == variableId) {
            setCoupon((CouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponBean Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending 0x2 request instead of overwriting it.
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and cleared in one locked step. A setCoupon that arrives while this
        // pass runs then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The coupon is read once into a local, so every view in this pass is bound from the same
        // object even if setCoupon runs at the same time.
        CouponBean coupon = this.coupon;
        boolean couponIsFreeCoupon = false;
        boolean couponIsDiscountType = false;
        String couponUseCondition = null;
        String couponReduceCountStr = null;
        String couponDiscountStr = null;
        String couponTitle = null;
        boolean couponIsOtherCoupon = false;
        String couponValidDateStr = null;

        // The mask 0x3 covers both the coupon bit and the full-rebind bit. For example, flags are
        // 0x2 after construction and 0x1 or 0x3 after setCoupon, and all of these values pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null coupon the defaults stay in place: false for the three visibility
                // flags and null for the five texts.
                if (coupon != null) {
                    couponIsFreeCoupon = coupon.isFreeCoupon();
                    couponIsDiscountType = coupon.isDiscountType();
                    couponUseCondition = coupon.getUseCondition();
                    couponReduceCountStr = coupon.getReduceCountStr();
                    couponDiscountStr = coupon.getDiscountStr();
                    couponTitle = coupon.getCouponName();
                    couponIsOtherCoupon = coupon.isOtherCoupon();
                    couponValidDateStr = coupon.getValidDateStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisGone(this.freeCouponLayout, couponIsFreeCoupon);
            BindingAdapters.setVisGone(this.discountLayout, couponIsDiscountType);
            BindingAdapters.setVisGone(this.otherCouponLayout, couponIsOtherCoupon);
            TextViewBindingAdapter.setText(this.reduceCountView, couponReduceCountStr);
            TextViewBindingAdapter.setText(this.useConditionView, couponUseCondition);
            TextViewBindingAdapter.setText(this.validDateView, couponValidDateStr);
            TextViewBindingAdapter.setText(this.discountView, couponDiscountStr);
            TextViewBindingAdapter.setText(this.couponView, couponTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
