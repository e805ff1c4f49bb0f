/*
 * Carries a Msg of price figures on top of BaseRes: discount, fidelityCost, couponDiscount,
 * platformSubsidyAmount, discountCommissionFee and newOrderPrice, plus a list of
 * SingleCouponDiscount entries.
 */
package com.zentarex.yj.common.bean.respose;

import com.zentarex.yj.common.bean.order.SingleCouponDiscount;

import java.util.List;

public class CouponNewPriceRes extends BaseRes {

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Inner (non-static) class, so each Msg is tied to an enclosing CouponNewPriceRes. discount
     * and fidelityCost are private ints with accessors, while the four long amounts and discounts
     * are public fields that have no accessors.
     */
    public class Msg {
        private int discount;// 优惠
        private int fidelityCost;// 手续费
        public long couponDiscount; // 优惠券
        public long platformSubsidyAmount;//平台补贴
        public long discountCommissionFee;//佣金优惠
        public long newOrderPrice;//新价格
        public List<SingleCouponDiscount> discounts;

        /**
         * Widens the int field to long without changing its value; setDiscount still takes an int,
         * so values above the int range cannot be stored.
         */
        public long getDiscount() {
            return discount;
        }

        public int getFidelityCost() {
            return fidelityCost;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setFidelityCost(int fidelityCost) {
            this.fidelityCost = fidelityCost;
        }
    }
}
