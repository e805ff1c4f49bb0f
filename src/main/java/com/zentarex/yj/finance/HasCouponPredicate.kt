/*
 * Tests whether a coupon has been selected, meaning it is non-null.
 */
package com.zentarex.yj.finance

import com.zentarex.yj.common.bean.CouponBean

object HasCouponPredicate : (CouponBean?) -> Boolean {
    override fun invoke(data: CouponBean?): Boolean {
        return data != null
    }
}
