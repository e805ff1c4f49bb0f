/*
 * One discount line, with its type, target item and amount. A coupon check reads a private flag.
 * Two type checks compare itemType against fixed strings, and clone gives a shallow copy.
 */
package com.zentarex.yj.common.bean.order;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class SingleCouponDiscount implements Cloneable, Serializable {
    public String itemType;
    public long itemId;
    public String itemName;
    public long amount;         //优惠金额
    /**
     * Defaults to 0 and is set nowhere in this class, so instances built by the constructor report
     * isCouponDiscount as true.
     */
    private int discountType;   //0 优惠券

    public SingleCouponDiscount(String itemType, long amount) {
        this.itemType = itemType;
        this.amount = amount;
    }

    public boolean isCouponDiscount() {
        return discountType == 0; //是否是优惠券折扣
    }

    public boolean isSellerCoupon() {
        return "sellerCoupon".equals(itemType);
    }

    public boolean isFidelityCoupon() {
        return "platformFidelityCoupon".equals(itemType);
    }

    /**
     * Object.clone copies the fields shallowly; because the class implements Cloneable, the
     * declared exception is not thrown here.
     */
    @NonNull
    @Override
    public SingleCouponDiscount clone() throws CloneNotSupportedException {
        return (SingleCouponDiscount) super.clone();
    }
}
