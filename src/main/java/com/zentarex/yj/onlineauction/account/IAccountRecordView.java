package com.zentarex.yj.onlineauction.account;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.OnlineAuctionAmountBidRecordV1Bean;
import com.zentarex.yj.common.bean.OnlineAuctionGoodsBidRecordBean;

/**
 * 竞拍记录和充值记录的接口
 */
public interface IAccountRecordView<T> extends IView<T> {

    // 竞拍记录
    void updateAuctionRecord(OnlineAuctionGoodsBidRecordBean beans);

    // 充值记录
    void updateRechargeRecord(OnlineAuctionAmountBidRecordV1Bean beans);

}
