/*
 * Summarises a bidder's auction goods: a won-lot count, the bid limit used so far, and the list of
 * lots.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class OnlineAuctionGoodsBidRecordBean extends BaseBean {
    int auctionSuccessCnt;
    int bidLimitUsed;
    /**
     * Held by reference and null until set; the counts beside it are stored values, not computed
     * from the list.
     */
    List<OnlineAuctionGoodsBean> dataList;

    public int getAuctionSuccessCnt() {
        return auctionSuccessCnt;
    }

    public int getBidLimitUsed() {
        return bidLimitUsed;
    }

    public List<OnlineAuctionGoodsBean> getDataList() {
        return dataList;
    }

    public void setAuctionSuccessCnt(int auctionSuccessCnt) {
        this.auctionSuccessCnt = auctionSuccessCnt;
    }

    public void setBidLimitUsed(int bidLimitUsed) {
        this.bidLimitUsed = bidLimitUsed;
    }

    public void setDataList(List<OnlineAuctionGoodsBean> dataList) {
        this.dataList = dataList;
    }
}
