/*
 * Breaks a seller's order income into component amounts. Each has-method reports true only when
 * its amount is strictly positive, so zero and negative values both read as absent.
 */
package com.zentarex.yj.common.bean.order;

import java.io.Serializable;

public class IncomeDetail implements Serializable {
    public long orderPrice; //总货款
    public long shareDiscountAmount;    //分享优惠金额
    public long sellerCouponAmount;     //店铺优惠券优惠金额
    public long commissionFee;      //手续费
    public long expressAmount;
    public long refundCommissionFee; //退款返回的手续费
    public long income;
    public long commissionAmount;

    public boolean hasRefundFee() {
        return refundCommissionFee > 0;
    }

    public boolean hasShopDiscount() {
        return sellerCouponAmount > 0;
    }

    public boolean hasExpress() {
        return expressAmount > 0;
    }

    public boolean hasOuterAHFee() {
        return commissionFee > 0;
    }

    /**
     * Checks four amounts and ignores commissionFee and refundCommissionFee; for example,
     * commissionFee=5 with the other four at zero gives false.
     */
    public boolean hasDetailed() {
        return sellerCouponAmount > 0 || shareDiscountAmount > 0 || commissionAmount > 0 || expressAmount > 0;
    }

    public boolean hasShareDiscount() {
        return shareDiscountAmount > 0;
    }

    public boolean hasCommission() {
        return commissionAmount > 0;
    }
}
