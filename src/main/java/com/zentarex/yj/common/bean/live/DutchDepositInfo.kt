/*
 * Holds deposit terms for a live item; getters format the deposit amount and price for display.
 */
package com.zentarex.yj.common.bean.live

import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable

data class DutchDepositInfo(
        //交保证金
        var depositAmount: Long,
        var unpaidCnt: Int,
        var goodsNo: Int,
        var maxPrice: Long,
        var priceDesc: String,
        var commissionRate: String // 佣金比例
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var liveId: Int = 0

    fun getAmtStr(): String = AppCommonUtils.formatYuan(depositAmount)

    fun getTagAmtStr(): String = AppCommonUtils.formatCny(depositAmount)

    fun getTagMaxPriceStr() = "CNY" + priceDesc
}
