/*
 * Holds serializable auction totals. Each string getter returns "-" when its amount is negative,
 * and otherwise formats the amount with AppCommonUtils.formatYuan. The paid and successful getters
 * also append their counts.
 */
package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable

/**
 * 竞拍数据
 */
data class AuctionData(
    // 竞拍总成交金额（分）
    var auctionSucAmount: Long,
    // 竞拍成交总数
    var auctionSucCnt: Long,
    // 竞拍实付总金额（分）
    var auctionPaidAmount: Long,
    // 竞拍实付总数量
    var auctionPaidCnt: Long,
    // 竞拍实付总人数
    var auctionPaidUserCnt: Long,
    // 竞拍总客单价(分)
    var auctionAtv: Long
) : Serializable {

    /**
     * Negative values yield "-" instead of AppCommonUtils.formatYuan output.
     */
    val auctionAtvStr: String
        get() = if (auctionAtv < 0) {
            "-"
        } else {
            AppCommonUtils.formatYuan(auctionAtv)
        }

    /**
     * The result is the formatted amount, a slash, then auctionPaidCnt. Only the amount's sign
     * selects the "-" case; the count is not checked.
     */
    val auctionPaidAmountStr: String
        get() =
            if (auctionPaidAmount < 0) {
                "-"
            } else {
                """${AppCommonUtils.formatYuan(auctionPaidAmount)}/$auctionPaidCnt"""
            }

    /**
     * Built the same way as auctionPaidAmountStr, pairing auctionSucAmount with auctionSucCnt.
     */
    val auctionSucAmountStr: String
        get() {
            return if (auctionSucAmount < 0) {
                "-"
            } else {
                """${AppCommonUtils.formatYuan(auctionSucAmount)}/${auctionSucCnt}"""
            }

        }
}
