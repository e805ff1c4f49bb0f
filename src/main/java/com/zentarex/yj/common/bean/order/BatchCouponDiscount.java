/*
 * Order totals before and after coupons, plus per-item discount lines.
 */
package com.zentarex.yj.common.bean.order;

import java.util.List;

public class BatchCouponDiscount {
    public long orderPaid;
    public long newOrderPaid;
    public long couponDiscount;
    public List<SingleCouponDiscount> discounts;
}
