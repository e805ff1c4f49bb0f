/*
 * Holds two mutable integer counters, bills and looks, each defaulting to zero.
 */
package com.zentarex.yj.common.bean.user

data class CountInfo(
    var billsCnt: Int = 0,
    var looksCnt: Int = 0
)
