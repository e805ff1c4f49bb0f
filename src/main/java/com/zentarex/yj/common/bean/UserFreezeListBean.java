/*
 * Plain record of one deal entry on top of BaseBean: time and deal type as strings, amount and
 * serial number as ints, each behind a getter and setter.
 */
package com.zentarex.yj.common.bean;

public class UserFreezeListBean extends BaseBean {

    /**
     * Kept as a String, so no parsing or time-zone handling happens here.
     */
    private String createdTime;
    /**
     * Stored and returned exactly as given; nothing here formats it or converts units.
     */
    private int dealAmount;
    private String dealType;
    private String dealTypeDesc;
    private int serialNum;

    public String getCreatedTime() {
        return createdTime;
    }

    public int getDealAmount() {
        return dealAmount;
    }

    public String getDealType() {
        return dealType;
    }

    public String getDealTypeDesc() {
        return dealTypeDesc;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDealAmount(int dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setDealTypeDesc(String dealTypeDesc) {
        this.dealTypeDesc = dealTypeDesc;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }
}
