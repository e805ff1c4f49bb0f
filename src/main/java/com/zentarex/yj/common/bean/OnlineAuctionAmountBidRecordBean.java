/*
 * A page of auction amount records with a bid-limit sum and a currency code shared by the list.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class OnlineAuctionAmountBidRecordBean extends BaseBean {
    int bidLimitSum;
    public String currencyCode;
    /**
     * Returned and replaced by reference with no copy, and left null when never set, so callers
     * should check before iterating.
     */
    List<OnlineAuctionAmountBean> dataList;

    public int getBidLimitSum() {
        return bidLimitSum;
    }

    public List<OnlineAuctionAmountBean> getDataList() {
        return dataList;
    }

    public void setBidLimitSum(int bidLimitSum) {
        this.bidLimitSum = bidLimitSum;
    }

    public void setDataList(List<OnlineAuctionAmountBean> dataList) {
        this.dataList = dataList;
    }
}
