/*
 * Holds the order serial string of a payment result.
 */
package com.zentarex.yj.mall.bean

data class PayResultInfo(
    val orderSn: String
)
