/*
 * Pay request pairing an expert id with a chosen user coupon id.
 */
package com.zentarex.yj.common.bean.order

data class BatchApprPayReq(
        var expertId: Int = 0,
        var userCouponId: Int = 0
)
