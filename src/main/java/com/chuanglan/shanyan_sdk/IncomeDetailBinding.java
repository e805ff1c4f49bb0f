/*
 * Binds an IncomeDetail to an income breakdown layout. It always shows the order price and income,
 * and shows or hides a set of optional fee, discount and commission rows, each with a signed,
 * formatted amount. The constructor takes the views from a 22-slot array filled by mapBindings. It
 * passes the id-mapped views and four numbered views to the ActualPaymentView base and keeps the
 * rest as its own fields. Setting a detail sets a dirty bit and requests a rebind. executeBindings
 * later copies and clears the bits under the lock, reads every value from the detail once, and
 * writes visibility and text to the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.order.IncomeDetail;

public class IncomeDetailBinding extends ActualPaymentView {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no bindings to their slots in the bindings array. Slots
     * 15 to 21 come from this table, and mapBindings fills the lower slots from the layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.bn_close, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.label_amount, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.grid, 20);
        sViewsWithIds.put(R.id.line3, 21);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView refundFeeLabel;
    @NonNull
    public final android.widget.TextView refundFeeValue;
    @NonNull
    public final android.widget.TextView expressFeeLabel;
    @NonNull
    public final android.widget.TextView outerFeeLabel;
    @NonNull
    public final android.widget.TextView outerFeeValue;
    @NonNull
    public final android.widget.TextView shopDiscountLabel;
    @NonNull
    public final android.widget.TextView shopDiscountValue;
    @NonNull
    public final android.widget.TextView shareDiscountLabel;
    @NonNull
    public final android.widget.TextView shareDiscountValue;
    @NonNull
    public final android.widget.TextView commissionLabel;
    @NonNull
    public final android.widget.TextView commissionValue;

    // dirty flag
    public long dirtyFlags = -1;

    public IncomeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots because the highest slot used is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public IncomeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a fixed view type, so a layout whose views don't match fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.GridLayout) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refundFeeLabel = (android.widget.TextView) bindings[10];
        this.refundFeeLabel.setTag(null);
        this.refundFeeValue = (android.widget.TextView) bindings[11];
        this.refundFeeValue.setTag(null);
        this.expressFeeLabel = (android.widget.TextView) bindings[12];
        this.expressFeeLabel.setTag(null);
        this.outerFeeLabel = (android.widget.TextView) bindings[2];
        this.outerFeeLabel.setTag(null);
        this.outerFeeValue = (android.widget.TextView) bindings[3];
        this.outerFeeValue.setTag(null);
        this.shopDiscountLabel = (android.widget.TextView) bindings[4];
        this.shopDiscountLabel.setTag(null);
        this.shopDiscountValue = (android.widget.TextView) bindings[5];
        this.shopDiscountValue.setTag(null);
        this.shareDiscountLabel = (android.widget.TextView) bindings[6];
        this.shareDiscountLabel.setTag(null);
        this.shareDiscountValue = (android.widget.TextView) bindings[7];
        this.shareDiscountValue.setTag(null);
        this.commissionLabel = (android.widget.TextView) bindings[8];
        this.commissionLabel.setTag(null);
        this.commissionValue = (android.widget.TextView) bindings[9];
        this.commissionValue.setTag(null);
        // orderPriceValue, expressFeeValue and incomeValue belong to the base class, which fills
        // them from the numbered slots passed to super above.
        this.orderPriceValue.setTag(null);
        this.expressFeeValue.setTag(null);
        this.incomeValue.setTag(null);
        setRootTag(root);
        // After construction dirtyFlags is 0x4, so the first executeBindings passes both 0x5 tests
        // even before any detail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x4 alone makes executeBindings recompute and rewrite
            // everything, because both of its checks test 0x5.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a rebind has been requested and executeBindings has not yet cleared the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 12 and 28 are the only variables accepted. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setIncomeDetail((IncomeDetail) variable);
        } else if (28 == variableId) {
            setPresenter((ItemViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIncomeDetail(@Nullable IncomeDetail IncomeDetail) {
        this.incomeDetail = IncomeDetail;
        synchronized (this) {
            // ORing keeps bits already pending: 0x4 left by construction becomes 0x5.
            dirtyFlags |= 0x1;
        }
        // Notifies listeners using the same id that setVariable dispatches on, then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Only stores the presenter. Unlike setIncomeDetail, it sets no dirty bit and requests no
     * rebind.
     */
    public void setPresenter(@Nullable ItemViewModel4 Presenter) {
        this.presenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during binding then sets
        // a fresh bit and gets its own later pass instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IncomeDetail incomeDetail = this.incomeDetail;

        // These defaults apply when the detail is null: every optional row is hidden, and every
        // amount below is formatted from 0.
        boolean incomeDetailHasRefundFee = false;
        boolean incomeDetailHasExpress = false;
        boolean incomeDetailHasOuterAHFee = false;
        boolean incomeDetailHasShopDiscount = false;
        boolean incomeDetailHasShareDiscount = false;
        boolean incomeDetailHasCommission = false;
        String incomeDetail_commissionAmountString = null;
        String incomeDetail_expressAmountString = null;
        String incomeDetail_shareDiscountAmountString = null;
        String incomeDetail_refundCommissionFeeString = null;
        String incomeDetail_incomeString0 = null;
        String incomeDetail_sellerCouponAmountString = null;
        String incomeDetail_orderPriceString0 = null;
        String incomeDetail_commissionFeeString = null;

        // setIncomeDetail sets bit 0x1 and invalidateAll sets 0x4, and either bit recomputes all
        // values.
        if ((dirtyFlags & 0x5) != 0) {
            long incomeDetailCommissionAmount = 0;
            long incomeDetailExpressAmount = 0;
            long incomeDetailShareDiscountAmount = 0;
            long incomeDetailRefundCommissionFee = 0;
            long incomeDetailIncome = 0;
            long incomeDetailSellerCouponAmount = 0;
            long incomeDetailOrderPrice = 0;
            long incomeDetailCommissionFee = 0;
            if (incomeDetail != null) {
                // read incomeDetail.commissionAmount
                incomeDetailCommissionAmount = incomeDetail.commissionAmount;
                // read incomeDetail.expressAmount
                incomeDetailExpressAmount = incomeDetail.expressAmount;
                // read incomeDetail.shareDiscountAmount
                incomeDetailShareDiscountAmount = incomeDetail.shareDiscountAmount;
                // read incomeDetail.hasExpress()
                incomeDetailHasExpress = incomeDetail.hasExpress();
                // read incomeDetail.refundCommissionFee
                incomeDetailRefundCommissionFee = incomeDetail.refundCommissionFee;
                // read incomeDetail.income
                incomeDetailIncome = incomeDetail.income;
                // read incomeDetail.sellerCouponAmount
                incomeDetailSellerCouponAmount = incomeDetail.sellerCouponAmount;
                // read incomeDetail.hasRefundFee()
                incomeDetailHasRefundFee = incomeDetail.hasRefundFee();
                // read incomeDetail.hasShopDiscount()
                incomeDetailHasShopDiscount = incomeDetail.hasShopDiscount();
                // read incomeDetail.hasOuterAHFee()
                incomeDetailHasOuterAHFee = incomeDetail.hasOuterAHFee();
                // read incomeDetail.orderPrice
                incomeDetailOrderPrice = incomeDetail.orderPrice;
                // read incomeDetail.hasShareDiscount()
                incomeDetailHasShareDiscount = incomeDetail.hasShareDiscount();
                // read incomeDetail.hasCommission()
                incomeDetailHasCommission = incomeDetail.hasCommission();
                // read incomeDetail.commissionFee
                incomeDetailCommissionFee = incomeDetail.commissionFee;
            }

            // Order price and income are shown without a sign. Deductions get a "-" prefix and the
            // commission fee a "+" prefix, so a commissionAmount of x is shown as "-" followed by
            // formatCny(x).
            incomeDetail_incomeString0 = AppCommonUtils.formatCny(incomeDetailIncome);
            incomeDetail_orderPriceString0 = AppCommonUtils.formatCny(incomeDetailOrderPrice);

            incomeDetail_commissionAmountString = "-" + AppCommonUtils.formatCny(incomeDetailCommissionAmount);
            incomeDetail_expressAmountString = "-" + AppCommonUtils.formatCny(incomeDetailExpressAmount);
            incomeDetail_shareDiscountAmountString = "-" + AppCommonUtils.formatCny(incomeDetailShareDiscountAmount);
            incomeDetail_refundCommissionFeeString = "-" + AppCommonUtils.formatCny(incomeDetailRefundCommissionFee);
            incomeDetail_sellerCouponAmountString = "-" + AppCommonUtils.formatCny(incomeDetailSellerCouponAmount);
            incomeDetail_commissionFeeString = "+" + AppCommonUtils.formatCny(incomeDetailCommissionFee);
        }

        if ((dirtyFlags & 0x5) != 0) {
            // Each optional row takes its label's and value's visibility from the same has*()
            // flag. The express row's value is set near the end of this block.
            BindingAdapters.setVisGone(this.refundFeeLabel, incomeDetailHasRefundFee);
            BindingAdapters.setVisGone(this.refundFeeValue, incomeDetailHasRefundFee);
            TextViewBindingAdapter.setText(this.refundFeeValue, incomeDetail_refundCommissionFeeString);
            BindingAdapters.setVisGone(this.expressFeeLabel, incomeDetailHasExpress);
            BindingAdapters.setVisGone(this.outerFeeLabel, incomeDetailHasOuterAHFee);
            BindingAdapters.setVisGone(this.outerFeeValue, incomeDetailHasOuterAHFee);
            // The outer-fee row shows the "+" commission fee string, and the commission row below
            // shows the "-" commission amount.
            TextViewBindingAdapter.setText(this.outerFeeValue, incomeDetail_commissionFeeString);
            BindingAdapters.setVisGone(this.shopDiscountLabel, incomeDetailHasShopDiscount);
            BindingAdapters.setVisGone(this.shopDiscountValue, incomeDetailHasShopDiscount);
            TextViewBindingAdapter.setText(this.shopDiscountValue, incomeDetail_sellerCouponAmountString);
            BindingAdapters.setVisGone(this.shareDiscountLabel, incomeDetailHasShareDiscount);
            BindingAdapters.setVisGone(this.shareDiscountValue, incomeDetailHasShareDiscount);
            TextViewBindingAdapter.setText(this.shareDiscountValue, incomeDetail_shareDiscountAmountString);
            BindingAdapters.setVisGone(this.commissionLabel, incomeDetailHasCommission);
            BindingAdapters.setVisGone(this.commissionValue, incomeDetailHasCommission);
            TextViewBindingAdapter.setText(this.commissionValue, incomeDetail_commissionAmountString);
            // Order price and income have no visibility toggle and are written on every pass.
            TextViewBindingAdapter.setText(this.orderPriceValue, incomeDetail_orderPriceString0);
            BindingAdapters.setVisGone(this.expressFeeValue, incomeDetailHasExpress);
            TextViewBindingAdapter.setText(this.expressFeeValue, incomeDetail_expressAmountString);
            TextViewBindingAdapter.setText(this.incomeValue, incomeDetail_incomeString0);
        }
    }
}
