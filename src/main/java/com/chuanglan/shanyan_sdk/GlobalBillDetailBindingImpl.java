/*
 * Turns one MeetingBillDetail into the texts of fourteen TextViews. setVm stores the view model
 * and sets bit 0x2, and executeBindings registers the detail ObservableField as observed field 0,
 * so a later set on it arrives in onFieldChange and sets 0x1. Each pass reads the current detail,
 * builds every string and writes all fourteen texts. When there is no view model or no detail,
 * every text is cleared to null. The detail field is observed only from the first binding pass on.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.auction.BillAuction;
import com.zentarex.yj.common.bean.auction.BillFee;
import com.zentarex.yj.common.bean.auction.MeetingBillDetail;

import java.util.List;

/**
 * Binding of global_bill_detail (BillDetailActivity): the bill of an auction meeting, from the
 * view model's detail field: buyer, bill and meeting, seller, address, amounts, the fee lines and
 * the lots. Bit 0x1 is the detail field, 0x2 the view model, 0x4 a full rebind.
 */
public class GlobalBillDetailBindingImpl extends GlobalBillDetailBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView buyerText;
    @NonNull
    public final TextView buyerContactText;
    @NonNull
    public final TextView billNoText;
    @NonNull
    public final TextView meetingText;
    @NonNull
    public final TextView auctionTimeText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView orderPriceText;
    @NonNull
    public final TextView orderPaidText;
    @NonNull
    public final TextView commissionText;
    @NonNull
    public final TextView feesText;
    @NonNull
    public final TextView auctionsText;
    @NonNull
    public final TextView payInfoText;
    @NonNull
    public final TextView logisticsText;

    @Nullable
    public BillDetailViewModel mVm;
    public long mDirtyFlags = -1L;

    public GlobalBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include or id tables, mapBindings finds all fifteen views by their binding tags:
        // slot 0 is the root and slots 1 to 14 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    public GlobalBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the detail ObservableField registered at slot 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buyerText = tagless((TextView) bindings[1]);
        this.buyerContactText = tagless((TextView) bindings[2]);
        this.billNoText = tagless((TextView) bindings[3]);
        this.meetingText = tagless((TextView) bindings[4]);
        this.auctionTimeText = tagless((TextView) bindings[5]);
        this.sellerText = tagless((TextView) bindings[6]);
        this.addressText = tagless((TextView) bindings[7]);
        this.orderPriceText = tagless((TextView) bindings[8]);
        this.orderPaidText = tagless((TextView) bindings[9]);
        this.commissionText = tagless((TextView) bindings[10]);
        this.feesText = tagless((TextView) bindings[11]);
        this.auctionsText = tagless((TextView) bindings[12]);
        this.payInfoText = tagless((TextView) bindings[13]);
        this.logisticsText = tagless((TextView) bindings[14]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the tag that mapBindings used to find the view and returns the same view, so each
     * field can be assigned in one line.
     */
    private static TextView tagless(TextView view) {
        view.setTag(null);
        return view;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, so the first pass reads and registers the detail
            // field.
            mDirtyFlags = 0x4L;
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
        // 28 is BR.vm, which BaseVMActivity sets.
        if (28 == variableId) {
            setVm((BillDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable BillDetailViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // The OR keeps a pending detail change, and any set bit makes the next executeBindings
            // run in full.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with fieldId 0 counts, which is the whole-value notice that
        // ObservableField.set sends; every other notification is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private static String money(MeetingBillDetail detail, long amount) {
        // The amount is passed as a long together with the bill's own currency code, and
        // AppCommonUtils does the formatting.
        return AppCommonUtils.formatMoney(detail.getCurrencyCode(), amount);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1, 0x2 and 0x4 are the only ones this class sets, so a pass with none of them set
        // writes nothing.
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        BillDetailViewModel vm = this.mVm;
        ObservableField<MeetingBillDetail> detailField = vm == null ? null : vm.getDetail();
        // Registering again on every pass moves observation to the current view model's field;
        // passing null drops the old registration, so a replaced view model stops driving this
        // binding.
        updateRegistration(0, (Observable) detailField);
        // A null view model and an unset field both leave detail null, and every text below is
        // then cleared.
        MeetingBillDetail detail = detailField == null ? null : detailField.get();
        String buyer = null;
        String contact = null;
        String billNo = null;
        String meeting = null;
        String time = null;
        String seller = null;
        String address = null;
        String orderPrice = null;
        String orderPaid = null;
        String commission = null;
        String fees = null;
        String auctions = null;
        String payInfo = null;
        String logistics = null;
        if (detail != null) {
            // String concatenation prints missing parts as "null"; for example, a missing real
            // name gives the nickname followed by null inside the full-width brackets.
            buyer = "买家：" + detail.getBuyerNickname() + "（" + detail.getBuyerRealName() + "）";
            // The email is optional; without it only the phone shows.
            contact = detail.getBuyerEmail() == null || detail.getBuyerEmail().isEmpty()
                    ? detail.getBuyerPhone() : detail.getBuyerPhone() + "  " + detail.getBuyerEmail();
            billNo = "账单编号：" + detail.getBillNo();
            // The meeting name and the group name are joined by one space.
            meeting = detail.getMeetingName() + " " + detail.getGroupName();
            time = "拍卖时间：" + detail.getAuctionTime();
            seller = "卖家：" + detail.getSellerNickname();
            address = detail.getContactAddress();
            // money reads the currency code from this same detail, so all three amounts use the
            // same currency.
            orderPrice = money(detail, detail.getOrderPrice());
            orderPaid = money(detail, detail.getOrderPaid());
            commission = money(detail, detail.getCommission());
            StringBuilder feeLines = new StringBuilder();
            List<BillFee> feeList = detail.getBillsRuleList();
            if (feeList != null) {
                for (BillFee fee : feeList) {
                    // A newline goes before every line except the first, so none trails at the
                    // end; for example, fees A and B with tagged prices p1 and p2 give "A  p1\nB
                    // p2". A null or empty list leaves an empty string, not null.
                    if (feeLines.length() > 0) feeLines.append('\n');
                    feeLines.append(fee.getName()).append("  ").append(fee.getTaggedPriceStr());
                }
            }
            fees = feeLines.toString();
            StringBuilder lotLines = new StringBuilder();
            List<BillAuction> lots = detail.getAuctionList();
            if (lots != null) {
                for (BillAuction lot : lots) {
                    if (lotLines.length() > 0) lotLines.append('\n');
                    // Each lot line holds the goods number, the name and the tagged deal price,
                    // separated by two spaces.
                    lotLines.append(lot.getGoodsNo()).append("  ").append(lot.getGoodsName())
                            .append("  ").append(lot.getTaggedDealPrice());
                }
            }
            auctions = lotLines.toString();
            payInfo = detail.getPayInfo();
            logistics = detail.getLogisticsInfo();
        }
        // All fourteen texts are set on every pass that gets this far, even when only one bit
        // changed.
        TextViewBindingAdapter.setText(this.buyerText, buyer);
        TextViewBindingAdapter.setText(this.buyerContactText, contact);
        TextViewBindingAdapter.setText(this.billNoText, billNo);
        TextViewBindingAdapter.setText(this.meetingText, meeting);
        TextViewBindingAdapter.setText(this.auctionTimeText, time);
        TextViewBindingAdapter.setText(this.sellerText, seller);
        TextViewBindingAdapter.setText(this.addressText, address);
        TextViewBindingAdapter.setText(this.orderPriceText, orderPrice);
        TextViewBindingAdapter.setText(this.orderPaidText, orderPaid);
        TextViewBindingAdapter.setText(this.commissionText, commission);
        TextViewBindingAdapter.setText(this.feesText, fees);
        TextViewBindingAdapter.setText(this.auctionsText, auctions);
        TextViewBindingAdapter.setText(this.payInfoText, payInfo);
        TextViewBindingAdapter.setText(this.logisticsText, logistics);
    }
}
