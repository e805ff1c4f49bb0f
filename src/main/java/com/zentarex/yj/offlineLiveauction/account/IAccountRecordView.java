/*
 * Extends the generic IView with two callbacks: one receives recharge amount records and the other
 * receives goods bid records.
 */
package com.zentarex.yj.offlineLiveauction.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.OnlineAuctionAmountBidRecordBean;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBidRecordBean;

public interface IAccountRecordView<T> extends IView<T> {

    void updateRechargeRecord(OnlineAuctionAmountBidRecordBean bean);
    void updateAuctionRecord(OnlineAuctionGoodsBidRecordBean bean);

}
