/*
 * Holds an integer selection flag and a store goods count.
 */
package com.zentarex.yj.common.bean.fenxiao

data class FxGoodsStsBean(
    var isSelection: Int,
    var storeGoodsCnt: Int
)
