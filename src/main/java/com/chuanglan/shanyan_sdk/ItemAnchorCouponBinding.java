/*
 * Binds an AnchorCouponBean to a coupon row: five TextViews get the name, reduce and full counts,
 * validity and type strings from the bean's getters. An ImageView is kept only as a field for code
 * outside the binding. setCoupon and invalidateAll set dirty bits and ask for a rebind;
 * executeBindings clears them under the lock and, if any bit was set, rewrites all five texts at
 * once.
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
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AnchorCouponBean;

/**
 * Binding of item_anchor_coupon: one coupon the anchor issued and that is still active (validity,
 * name, threshold, amount) with the more_op button that CouponAnchorFragment wires to voiding it.
 * Bit 0x1 marks a new coupon, 0x2 a full rebind.
 */
public class ItemAnchorCouponBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views have no binding tag, so mapBindings finds them by id and puts them in
        // slots 5 and 6. Slots 0 to 4 come from tags, for 7 in all.
        sViewsWithIds.put(R.id.coupon_type, 5);
        sViewsWithIds.put(R.id.more_op, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView couponNameText;
    @NonNull
    public final TextView reduceCountText;
    @NonNull
    public final TextView fullCountText;
    @NonNull
    public final TextView validDateText;
    @NonNull
    public final TextView couponTypeText;
    @NonNull
    public final ImageView moreOp;
    @Nullable
    public AnchorCouponBean coupon;
    /**
     * Set to -1 until invalidateAll in the constructor leaves 0x2, so the first pass fills all
     * texts.
     */
    public long mDirtyFlags = -1L;

    public ItemAnchorCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemAnchorCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponNameText = (TextView) bindings[1];
        this.couponNameText.setTag(null);
        this.reduceCountText = (TextView) bindings[2];
        this.reduceCountText.setTag(null);
        this.fullCountText = (TextView) bindings[3];
        this.fullCountText.setTag(null);
        this.validDateText = (TextView) bindings[4];
        this.validDateText.setTag(null);
        // Unlike slots 0 to 4, the two id-found views have no tag to clear.
        this.couponTypeText = (TextView) bindings[5];
        this.moreOp = (ImageView) bindings[6];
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
            setCoupon((AnchorCouponBean) variable);
            return true;
        }
        return false;
    }

    public void setCoupon(@Nullable AnchorCouponBean coupon) {
        this.coupon = coupon;
        synchronized (this) {
            // The bit is ORed in, so a full rebind already pending keeps its 0x2 bit.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no bit set nothing is touched. A new coupon (0x1) or a full rebind (0x2) rewrites
        // every text, even one whose value did not change.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // A null coupon passes null to all five setters, clearing each text.
        AnchorCouponBean b = this.coupon;
        TextViewBindingAdapter.setText(this.couponNameText, b == null ? null : b.getCouponName());
        TextViewBindingAdapter.setText(this.reduceCountText, b == null ? null : b.getReduceCountStr());
        TextViewBindingAdapter.setText(this.fullCountText, b == null ? null : b.getFullCountStr());
        TextViewBindingAdapter.setText(this.validDateText, b == null ? null : b.getValidDateStr());
        TextViewBindingAdapter.setText(this.couponTypeText, b == null ? null : b.getTypeStr());
    }
}
