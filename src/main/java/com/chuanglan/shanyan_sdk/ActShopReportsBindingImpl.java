/*
 * Binds a SellerReportsViewModel to the seller report screen. setViewModel or setVariable stores
 * the model and requests a rebind, and executeBindings then wires the click listeners and
 * refreshes the texts. The twelve cells and twelve values sit in parallel arrays filled from
 * consecutive slots, so index i of cells, values, the listener array and the shown array all refer
 * to the same figure. The five observed sources are re-registered on every pass, so their changes
 * return through onFieldChange. Dirty bit 0x1 is a full invalidate, 0x2 a new view model and 0x4
 * an observed change.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.AuctionData;
import com.zentarex.yj.common.bean.auction.DealData;
import com.zentarex.yj.common.bean.auction.PaymentData;
import com.zentarex.yj.common.bean.auction.RefundData;
import com.zentarex.yj.usercenter.seller.SellerReportsViewModel;

/**
 * Binding of act_shop_reports (ShopReportsActivity). No implementation of it was found among the
 * restored files, so this one is written from SellerReportsViewModel, the view model the screen
 * hands it: it shows the statistics time and the payment, refund, auction and deal figures that the
 * view model's live data carry, opens the view model's data description for a tapped figure and
 * the report detail of a section (types 0 payment, 1 refund, 2 auction) for its 查看明细.
 */
public class ActShopReportsBindingImpl extends ActShopReportsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The swipe layout is found by id and placed at slot 29, after the tagged views in slots 0
        // to 28.
        sViewsWithIds.put(R.id.swipe, 29);
    }

    /** Tags binding_5 to binding_16: the figures' cells (label and value), in this order. */
    private static final int FIRST_CELL = 5;
    /** Tags binding_17 to binding_28: the figures' values, in the cells' order. */
    private static final int FIRST_VALUE = 17;
    /**
     * FIRST_CELL + FIGURES = 5 + 12 = 17 = FIRST_VALUE, so the cell and value slot ranges meet
     * without overlapping.
     */
    private static final int FIGURES = 12;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView statusText;
    /**
     * Slots 2 to 4; index i gets the type-i detail listener in executeBindings.
     */
    @NonNull
    public final View[] detailRows = new View[3];
    @NonNull
    public final View[] cells = new View[FIGURES];
    @NonNull
    public final TextView[] values = new TextView[FIGURES];
    @Nullable
    public SellerReportsViewModel viewModel;
    /**
     * -1 marks every bit dirty, so the first executeBindings also sets the listeners.
     */
    public long dirtyFlags = -1L;

    public ActShopReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: the root at 0, tagged views 1 to 28 and the swipe layout at 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    public ActShopReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves the five observer slots that executeBindings fills through updateRegistration
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been read, here and below.
        this.rootLayout.setTag(null);
        this.swipeLayout = (SwipeRefreshLayout) bindings[29];
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        for (int i = 0; i < 3; i++) {
            detailRows[i] = (View) bindings[2 + i];
            detailRows[i].setTag(null);
        }
        for (int i = 0; i < FIGURES; i++) {
            cells[i] = (View) bindings[FIRST_CELL + i];
            cells[i].setTag(null);
            values[i] = (TextView) bindings[FIRST_VALUE + i];
            values[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((SellerReportsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SellerReportsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings reassign every click listener from the new
            // model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 the status text, 1 to 4 the payment, refund, deal and auction data: any change rebinds
        if (fieldId == 0 || fieldId == BR._all) {
            // A change counts only when fieldId is 0 or BR._all; any other property id returns
            // false and leaves the flags unchanged.
            synchronized (this) {
                // 0x4 lies outside the 0x3 mask, so the rebind it triggers refreshes the texts but
                // keeps the listeners.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        SellerReportsViewModel vm = viewModel;
        // Listeners change only on an invalidate (0x1) or a new view model (0x2), not on observed
        // data changes.
        if ((flags & 0x3L) != 0) {
            // With no view model, an array of twelve nulls clears every cell's listener; otherwise
            // the listener order must match the order of cells.
            View.OnClickListener[] descriptions = vm == null ? new View.OnClickListener[FIGURES] : new View.OnClickListener[]{
                    vm.getOnSettledOrdersClick(), vm.getOnCompletedOrdersClick(), vm.getOnPaymentAmountClick(),
                    vm.getOnRefundInfoClick(), vm.getOnRefundedOrdersClick(), vm.getOnSettlementRuleClick(),
                    vm.getOnAuctionAmountClick(), vm.getOnAuctionPaidAmountClick(), vm.getOnPaidBuyerCountClick(),
                    vm.getOnPaidTotalClick(), vm.getOnDailyAuctionCountClick(), vm.getOnNewCustomerRateClick()};
            for (int i = 0; i < FIGURES; i++) {
                cells[i].setOnClickListener(descriptions[i]);
            }
            detailRows[0].setOnClickListener(vm == null ? null : vm.getOnDetailTypeZeroClick());
            detailRows[1].setOnClickListener(vm == null ? null : vm.getOnDetailTypeOneClick());
            detailRows[2].setOnClickListener(vm == null ? null : vm.getOnDetailTypeTwoClick());
        }
        // Registration runs on every pass regardless of the flags. Passing null drops the previous
        // observer, so swapping or clearing the view model stops updates from the old one.
        updateRegistration(0, vm == null ? null : vm.getStatusText());
        updateLiveDataRegistration(1, vm == null ? null : vm.getPaymentLiveData());
        updateLiveDataRegistration(2, vm == null ? null : vm.getRefundLiveData());
        updateLiveDataRegistration(3, vm == null ? null : vm.getDealLiveData());
        updateLiveDataRegistration(4, vm == null ? null : vm.getAuctionLiveData());
        // These values are read after registration. A live data with no value yet gives null, and
        // its figures are set to null text.
        PaymentData payment = vm == null ? null : vm.getPaymentLiveData().getValue();
        RefundData refund = vm == null ? null : vm.getRefundLiveData().getValue();
        AuctionData auction = vm == null ? null : vm.getAuctionLiveData().getValue();
        DealData deal = vm == null ? null : vm.getDealLiveData().getValue();
        // Entry i feeds values[i]; for example, entry 8 turns the auction's paid user count into a
        // string, so a count of 3 shows "3".
        String[] shown = {
                payment == null ? null : payment.getSettleAmountStr(),
                payment == null ? null : payment.getPendingSettleAmountStr(),
                payment == null ? null : payment.getPaidAmountStr(),
                refund == null ? null : refund.getRefundingAmountStr(),
                refund == null ? null : refund.getRefundAmountStr(),
                refund == null ? null : refund.getRefundRate(),
                auction == null ? null : auction.getAuctionSucAmountStr(),
                auction == null ? null : auction.getAuctionPaidAmountStr(),
                auction == null ? null : String.valueOf(auction.getAuctionPaidUserCnt()),
                auction == null ? null : auction.getAuctionAtvStr(),
                deal == null ? null : String.valueOf(deal.getAuctionCnt()),
                deal == null ? null : deal.getNewUserRate()};
        for (int i = 0; i < FIGURES; i++) {
            // TextViewBindingAdapter.setText returns early when the text content is unchanged.
            TextViewBindingAdapter.setText(values[i], shown[i]);
        }
        TextViewBindingAdapter.setText(statusText, vm == null ? null : vm.getStatusText().get());
    }
}
