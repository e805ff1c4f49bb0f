/*
 * Holds one ledger-style entry: a creation time as text, an integer amount, a deal type code and
 * its description, a serial number and a service id, all behind plain accessors on top of
 * BaseBean. No conversion happens here: createdTime stays unparsed, and dealAmount gets no sign or
 * unit handling, so callers format both themselves.
 */
package com.zentarex.yj.common.bean;

public class FrozenDetailBean extends BaseBean{

    private String createdTime;
    private int dealAmount;
    private String dealType;
    private String dealTypeDesc;
    private int serialNum;
    private String serviceId;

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

    public String getServiceId() {
        return serviceId;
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

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
