package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable

/**
 * 卖家工作台 账单总览
 */
data class SellerReposts(
    var auctionCnt: Int,
    var paidAmount: Long,
    var paidCnt: Int,
    var paidUserCnt: Int,
    var statTime: String
) : Serializable {
    // 金额以元为单位格式化
    fun getPaidAmountStr(): String = AppCommonUtils.formatYuan(paidAmount)
}
