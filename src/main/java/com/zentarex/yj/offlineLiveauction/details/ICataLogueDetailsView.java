/*
 * View contract extending IView<T>. Its void callbacks deliver auction instructions, group status,
 * the next bid price and detail beans, plus bid outcomes.
 */
package com.zentarex.yj.offlineLiveauction.details;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.AuctionInstructionsBean;
import com.zentarex.yj.common.bean.GroupStatusBean;
import com.zentarex.yj.common.bean.NextBidPriceBean;
import com.zentarex.yj.common.bean.respose.OnlineAuctionBidLimitRes;

import java.util.List;

/**线下直播拍卖详情view
 */

public interface ICataLogueDetailsView<T> extends IView<T> {
    void  getAuctionInstruction(List<AuctionInstructionsBean> auctionInstructionsBeanList);
    void  getGroupStatus(GroupStatusBean groupStatusBean);
    void getNextBidPrice(NextBidPriceBean nextBidPriceBean);
    void updateDetail(AuctionDetailBean auctionDetailBean);
    /**
     * updateResult and updateOnlineResult share one shape: a success flag, a message, an error
     * code and the price involved. updateOnlineBidLimit pairs an int result with its response bean
     * and a message.
     */
    void updateResult(boolean ret, String message, int errorCode, long price);
    void updateOnlineResult(boolean ret, String message, int errorCode, long price);
    void updateOnlineBidLimit(int result, OnlineAuctionBidLimitRes res, String message);
}
