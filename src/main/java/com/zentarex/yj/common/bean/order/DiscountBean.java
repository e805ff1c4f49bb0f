/*
 * Discount amount, commission discount and resulting order price.
 */
package com.zentarex.yj.common.bean.order;

public class DiscountBean {
    public long discount;
    public long discountCommissionFee;
    public long newOrderPrice;
}
