/*
 * Callbacks that a live auction room view gets from its presenter: bid results with price, code
 * and bid, goods details marked by whether they came from the socket, open status, the next bid
 * price, drop results and entry authorization.
 */
package com.zentarex.yj.live.auctionmeeting;

import com.example.commonlibrary.mvp.view.IView;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.BidBean;
import com.zentarex.yj.common.bean.LiveIMBean;
import com.zentarex.yj.common.bean.NextBidPriceBean;

public interface IAuctionLiveRoomView extends IView {
    void updatePaimaiChujiaResult(long priceCurrent, boolean isAuto, String msg, int code, BidBean bidBean);

    void updateGoodsDetail(boolean fromSocket, AuctionBean goodsDetail);

    void hasOpen(int type, int hasOpen);

    void onNextBidPrice(NextBidPriceBean it);

    void onDrop(boolean success, String message);

    void onAuthEnter(int authCode, LiveIMBean imBean, String message);
}
