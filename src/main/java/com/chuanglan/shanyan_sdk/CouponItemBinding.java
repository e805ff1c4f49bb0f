/*
 * Binds one AnchorCouponBean to a coupon row, where four inherited TextViews show the coupon's
 * name, validity date, full-count string and reduce-count string. setCoupon, or setVariable with
 * id 12, stores the bean, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the lock and copies the bean's strings into the views. The views
 * come from the bindings array that mapBindings fills; only the root LinearLayout is declared
 * here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AnchorCouponBean;

public class CouponItemBinding extends BaseCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds= new SparseIntArray();
    static {
        // Views with these ids get binding slots 5 and 6. Slots 0 to 4 are filled by mapBindings
        // from the layout's tagged views, seven slots in all.
        sViewsWithIds.put(R.id.code_rmb, 5);
        sViewsWithIds.put(R.id.coupon_type, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        // Clears the data-binding tags the layout left on the bound views and the root, via
        // setRootTag. invalidateAll then schedules the first full bind.
        this.validDateText.setTag(null);

        this.couponNameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.fullCountText.setTag(null);

        this.reduceCountText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it instead of OR-ing replaces any
                // pending bits, which costs nothing because both 0x3 masks in executeBindings
                // treat either bit the same.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 (coupon) is accepted; any other id returns false.
        if (12 == variableId) {
            setCoupon((AnchorCouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable AnchorCouponBean Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // Bit 0x1 marks the coupon as changed. The lock keeps this OR from interleaving with
            // executeBindings reading and zeroing the flags.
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
        synchronized(this) {
            // Taking a snapshot and resetting under the same lock means a setCoupon that arrives
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnchorCouponBean coupon = this.coupon;
        java.lang.String apExpiryDateBindingValue = null;
        java.lang.String apCouponNameBindingValue = null;
        java.lang.String payLimitBindingValue = null;
        java.lang.String apCouponMoneyBindingValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon every value stays null, so the four TextViews are cleared
                // rather than keeping their old text.
                if (coupon != null) {
                    // read Coupon.couponName
                    apCouponNameBindingValue = coupon.getCouponName();
                    // read Coupon.reduceCountStr
                    payLimitBindingValue = coupon.getReduceCountStr();
                    // read Coupon.fullCountStr
                    apCouponMoneyBindingValue = coupon.getFullCountStr();
                    // read Coupon.validDateStr
                    apExpiryDateBindingValue = coupon.getValidDateStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.validDateText, apExpiryDateBindingValue);
            TextViewBindingAdapter.setText(this.couponNameText, apCouponNameBindingValue);
            TextViewBindingAdapter.setText(this.fullCountText, apCouponMoneyBindingValue);
            TextViewBindingAdapter.setText(this.reduceCountText, payLimitBindingValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
