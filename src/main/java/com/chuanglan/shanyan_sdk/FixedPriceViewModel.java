package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.CreditInfoBean;
import com.zentarex.yj.common.bean.auction.ApplyAuctionReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.main.CommonCompleteDoneActivity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.ApplyAuctionBidPriceActivity;
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity;
import com.zentarex.yj.tab4.mvp.seller.AuctionExaminePayActivity;
import com.zentarex.yj.tab4.mvp.setting.PersonalPhoneModiActivity;

/**
 * The fixed-price tab of the apply-for-auction screen: the item (auctionReq, filled by the page from the
 * appraisal) goes up at the price entered, in yuan, sent as cents in dealPrice. After the server
 * takes it the seller pays the deposit for it, or lands on the done page when it is already paid,
 * like the bidding tab.
 */
public class FixedPriceViewModel extends ServiceHolder<AuctionService> {
    /** The agreement line with its contact link. */
    public final ObservableField<CharSequence> agreement = new ObservableField<>();
    /** The listing rules. */
    public final ObservableField<String> rules = new ObservableField<>();
    /** The shipping fee explanation. */
    public final ObservableField<String> feeExplanation = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>("");
    public final ObservableField<Boolean> freePostage = new ObservableField<>(false);
    public final ObservableField<Boolean> chaffer = new ObservableField<>(false);
    /** The appraisal task being listed. */
    public int taskId;
    public ApplyAuctionReq auctionReq;
    public AppraisalDetailBean appraisalDetail;
    public ApplyAuctionBidPriceActivity activity;

    /** Empties what the user entered on this tab (the other tab was chosen). */
    public void clearInput() {
        price.set("");
        freePostage.set(false);
        chaffer.set(false);
    }

    public final View.OnClickListener submitClickListener = v -> submit();

    public void submit() {
        if (auctionReq == null) {
            return;
        }
        String text = price.get();
        if (TextUtils.isEmpty(text)) {
            ShortToastHelper.show("请填写一口价");
            return;
        }
        long yuan;
        try {
            yuan = Long.parseLong(text.trim());
        } catch (NumberFormatException ex) {
            ShortToastHelper.show("请填写正确的一口价");
            return;
        }
        if (yuan <= 0) {
            ShortToastHelper.show("一口价不能为0");
            return;
        }
        auctionReq.dealPrice = yuan * 100;
        auctionReq.isFreePostage = Boolean.TRUE.equals(freePostage.get()) ? 1 : 0;
        auctionReq.isChaffer = Boolean.TRUE.equals(chaffer.get()) ? 1 : 0;
        Runnable run = () -> service.reqApplyAuction(new ReqEntity<>(auctionReq)).subscribe(new ResponseObserver<Integer>(this) {
            @Override
            public void onResult(Integer auctionId, int code) {
                if (code == 0 && auctionId != null && auctionId > 0) {
                    checkDeposit(auctionId);
                } else if (code == 2026 && activity != null) {
                    PersonalPhoneModiActivity.startWithPhone(activity, "");
                } else if (code == 2027 && activity != null) {
                    ShippingAddressListActivity.start(activity);
                }
            }
        });
        // As on the bidding tab the host may first offer the deposit top-up and run it later.
        if (activity == null || !activity.showDepositDialog(run)) {
            run.run();
        }
    }

    public void checkDeposit(int auctionId) {
        service.reqDepositStatus(0, "apply", auctionId).subscribe(new ResponseObserver<CreditInfoBean>(this) {
            @Override
            public void onResult(CreditInfoBean bean, int code) {
                if (bean == null || activity == null) {
                    return;
                }
                if (bean.isPaid()) {
                    CommonCompleteDoneActivity.startWithAuction(activity, 5, auctionId, appraisalDetail);
                } else {
                    AuctionExaminePayActivity.start(activity, taskId, auctionId);
                }
            }
        });
    }
}
