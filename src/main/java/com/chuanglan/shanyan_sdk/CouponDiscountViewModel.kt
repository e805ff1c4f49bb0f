/*
 * Exposes a list adapter of single coupon discounts bound to this host.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.common.bean.order.SingleCouponDiscount

class CouponDiscountViewModel:ActivityHost() {

    val couponDiscounts =BindingListAdapter<SingleCouponDiscount>(this)
}
