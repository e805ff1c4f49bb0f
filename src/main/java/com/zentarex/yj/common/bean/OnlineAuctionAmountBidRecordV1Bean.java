/*
 * A list of recharge records with a bid-limit sum and a total count.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class OnlineAuctionAmountBidRecordV1Bean extends BaseBean {
    int bidLimitSum;
    List<RechargeRecordBean> dataList;
    /**
     * Stored as given and not derived from dataList, so it can differ from the list's size; for
     * example totalCount 40 with 10 records in dataList.
     */
    int totalCount;

    public int getBidLimitSum() {
        return bidLimitSum;
    }

    public List<RechargeRecordBean> getDataList() {
        return dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setBidLimitSum(int bidLimitSum) {
        this.bidLimitSum = bidLimitSum;
    }

    public void setDataList(List<RechargeRecordBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
