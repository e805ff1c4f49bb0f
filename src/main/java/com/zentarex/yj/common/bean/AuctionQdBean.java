/*
 * Wraps a list of AuctionQdInfoBean rows with summary values; totalCnt and sumPrice are strings
 * while paidPrice is an int, and no method here computes any summary from the rows.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class AuctionQdBean {
    private List<AuctionQdInfoBean> dataList;
    public String checkPrompt;
    private String totalCnt;
    private int paidPrice;  //已经支付
    private String sumPrice;  //合计支付

    /**
     * Returns the stored list itself, which is null until setDataList is called.
     */
    public List<AuctionQdInfoBean> getDataList() {
        return dataList;
    }

    public int getPaidPrice() {
        return paidPrice;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public String getTotalCnt() {
        return totalCnt;
    }

    public void setDataList(List<AuctionQdInfoBean> dataList) {
        this.dataList = dataList;
    }

    public void setPaidPrice(int paidPrice) {
        this.paidPrice = paidPrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setTotalCnt(String totalCnt) {
        this.totalCnt = totalCnt;
    }
}
