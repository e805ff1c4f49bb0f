/*
 * Binds an order's payment and coupon summary to a row and wires its action area to a click
 * handler. The binding takes two variables, a BatchApprResp and a CouponViewModel. Each setter
 * stores its value, sets a dirty bit and requests a rebind, and executeBindings later uses the
 * bits to decide which views to refresh. Views that hold ids are found through sViewsWithIds, some
 * are handed to the superclass constructor, and the coupon views are inherited.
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

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.ShapeText;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.order.BatchApprResp;
import com.zentarex.yj.common.bean.order.UsableCoupon;

public class OrderCouponBinding extends CouponBindingBase  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the four id-only views in slots 8 through 11 of the 12-slot array that mapBindings
     * fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.cms_frame, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.label_plat, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.label_shop, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.label_fd, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TagTextView expertNameView;
    @NonNull
    public final TagTextView payMoneyView;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TagTextView payPaidView;

    /**
     * mapBindings fills a 12-slot array from the inflated root, and the next constructor unpacks
     * it by position.
     */
    public OrderCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Gives slots 8, 11, 9, 10, 5, 6 and 4 to the superclass in its parameter order, and keeps
     * slots 0 to 3 and 7 as fields here.
     */
    public OrderCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (ShapeText) bindings[11]
            , (ShapeText) bindings[9]
            , (ShapeText) bindings[10]
            , (TextView) bindings[5]
            , (TagTextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on each expression-driven view, including the three inherited coupon
        // views below.
        this.rootLayout.setTag(null);
        this.expertNameView = (TagTextView) bindings[1];
        this.expertNameView.setTag(null);
        this.payMoneyView = (TagTextView) bindings[2];
        this.payMoneyView.setTag(null);
        this.actionLayout = (LinearLayout) bindings[3];
        this.actionLayout.setTag(null);
        this.payPaidView = (TagTextView) bindings[7];
        this.payPaidView.setTag(null);
        this.usableCouponView.setTag(null);
        this.couponDiscountView.setTag(null);
        this.noneCouponView.setTag(null);
        setRootTag(root);
        // Marks everything dirty at the end of construction, which schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x5 and 0x7 masks in executeBindings, so an
                // invalidation refreshes every view and the click binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters, so a bit set after the last pass still counts as
        // pending.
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
        if (12 == variableId) {
            setBatchApprResp((BatchApprResp) variable);
        }
        else if (28 == variableId) {
            setCouponViewModel((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which triggers both the text and visibility block (mask 0x5) and the click
     * block (mask 0x7).
     */
    public void setBatchApprResp(@Nullable BatchApprResp batchApprResp) {
        this.batchApprResp = batchApprResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0x7 mask contains, so a new view model rebinds the click
     * handler without reformatting any amount.
     */
    public void setCouponViewModel(@Nullable CouponViewModel couponViewModel) {
        this.viewModel = couponViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String usableCouponText = null;
        BatchApprResp batchApprResp = this.batchApprResp;
        String batchApprRespPayMoneyFormatCnyPayMo = null;
        String expertName = null;
        int batchApprRespUsableCouponTotalCount = 0;
        String batchApprRespPayPaidFormatCnyPayPaid = null;
        long batchApprRespPayMoney = 0;
        CouponViewModel couponViewModel = this.viewModel;
        long batchApprRespCouponDiscount = 0;
        UsableCoupon batchApprRespUsableCoupon = null;
        boolean batchApprRespHasAppliedCoupon = false;
        boolean batchApprRespHasCoupon = false;
        long batchApprRespPayPaid = 0;
        boolean batchApprRespNoneCoupon = false;
        String batchApprRespCouponDiscountFormatCnyCo = null;
        ClickAction couponViewModelClickAction = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null response every value keeps its default: a null name, zero amounts
                // and count, and false for all three visibility flags.
                if (batchApprResp != null) {
                    // read batchApprResp.hasAppliedCoupon
                    batchApprRespHasAppliedCoupon = batchApprResp.getHasAppliedCoupon();
                    // read batchApprResp.hasCoupon
                    batchApprRespHasCoupon = batchApprResp.getHasCoupon();
                    // read batchApprResp.expertName
                    expertName = batchApprResp.getExpertName();
                    // read batchApprResp.usableCoupon
                    batchApprRespUsableCoupon = batchApprResp.getUsableCoupon();
                    // read batchApprResp.noneCoupon
                    batchApprRespNoneCoupon = batchApprResp.getNoneCoupon();
                    // read batchApprResp.payMoney
                    batchApprRespPayMoney = batchApprResp.getPayMoney();
                    // read batchApprResp.couponDiscount
                    batchApprRespCouponDiscount = batchApprResp.getCouponDiscount();
                    // read batchApprResp.payPaid
                    batchApprRespPayPaid = batchApprResp.getPayPaid();
                }
                // Without a usable coupon the count stays 0.
                if (batchApprRespUsableCoupon != null) {
                    // read batchApprResp.usableCoupon.totalCount
                    batchApprRespUsableCouponTotalCount = batchApprRespUsableCoupon.getTotalCount();
                }


                // read AppCommonUtils.formatCny(batchApprResp.payMoney)
                batchApprRespPayMoneyFormatCnyPayMo = AppCommonUtils.formatCny(batchApprRespPayMoney);
                // read AppCommonUtils.formatCny(batchApprResp.couponDiscount)
                batchApprRespCouponDiscountFormatCnyCo = AppCommonUtils.formatCny(batchApprRespCouponDiscount);
                // read AppCommonUtils.formatCny(batchApprResp.payPaid)
                batchApprRespPayPaidFormatCnyPayPaid = AppCommonUtils.formatCny(batchApprRespPayPaid);
                // read (batchApprResp.usableCoupon.totalCount) + ("张可用")
                usableCouponText = batchApprRespUsableCouponTotalCount + "张可用";
                // read ("-") + (batchApprRespCouponDiscountFormatCnyCo)
                batchApprRespCouponDiscountFormatCnyCo = ("-") + (batchApprRespCouponDiscountFormatCnyCo);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read couponViewModel.clickAction
                if (couponViewModel != null) {
                    couponViewModelClickAction = couponViewModel.getClickAction();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setText(this.expertNameView, expertName);
            BindingAdapters.setText(this.payMoneyView, batchApprRespPayMoneyFormatCnyPayMo);
            BindingAdapters.setText(this.payPaidView, batchApprRespPayPaidFormatCnyPayPaid);
            // Each coupon view's visibility follows its own boolean, so the usable, applied and
            // none states are set independently.
            BindingAdapters.setVisGone(this.usableCouponView, batchApprRespHasCoupon);
            TextViewBindingAdapter.setText(this.usableCouponView, usableCouponText);
            BindingAdapters.setVisGone(this.couponDiscountView, batchApprRespHasAppliedCoupon);
            BindingAdapters.setText(this.couponDiscountView, batchApprRespCouponDiscountFormatCnyCo);
            BindingAdapters.setVisGone(this.noneCouponView, batchApprRespNoneCoupon);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the response as the click item; a null view model gives a null action.
            BindingAdapters.setOnClickItem(this.actionLayout, couponViewModelClickAction, batchApprResp);
        }
    }

    // dirtyFlags: 0x1 batchApprResp, 0x2 couponViewModel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

}
