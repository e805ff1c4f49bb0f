/*
 * Holds the reply for one appraisal request: the new appraisal id, the amount to pay, and a nested
 * PayResultBean that stays null until set.
 */
package com.zentarex.yj.common.bean;

public class AppraisalPublicBean extends BaseBean {
    int appraisalId;
    /**
     * An int amount with no unit stored here; it is never compared with the nested pay result.
     */
    int payMoney;
    PayResultBean payResult;

    public int getAppraisalId() {
        return appraisalId;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public PayResultBean getPayResult() {
        return payResult;
    }

    public void setAppraisalId(int appraisalId) {
        this.appraisalId = appraisalId;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayResult(PayResultBean payResult) {
        this.payResult = payResult;
    }
}
