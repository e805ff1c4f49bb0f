/*
 * Per-expert payment result whose getters derive coupon states from userCouponId and usableCoupon.
 */
package com.zentarex.yj.common.bean.order

import java.io.Serializable

data class BatchApprResp(
		var expertId: Int = 0,
		var expertName: String = "",
		var payMoney: Long = 0L, //支付总额(服务费单价+优惠券抵扣总价)
		var payPaid: Long = 0L,//支付服务费
		var couponDiscount: Long = 0L,
		var userCouponId: Int = 0,
		var usableCoupon: UsableCoupon? = null
) : Serializable {

	fun getHasAppliedCoupon() = userCouponId > 0

	/**
	 * True only when platform coupons exist and none is applied yet; a null usableCoupon gives
	 * false.
	 */
	fun getHasCoupon() = usableCoupon?.let {
		it.platformCouponCnt > 0 && userCouponId == 0
	} ?: false

	fun getNoneCoupon() = usableCoupon == null || usableCoupon!!.platformCouponCnt == 0
}
