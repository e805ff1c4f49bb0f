/*
 * Holds one financial product's figures as received and derives its display text on each read.
 * Money amounts go through AppCommonUtils.formatYuan, the subscription period through
 * FormatUtils2, and the status code picks both the button label and the state flags.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.zentarex.yj.common.bean.PtjdBean

/**
 * Prices and profit are Long values handed straight to formatYuan; stock, sales and total count
 * shares.
 */
data class FinancialGoodsInfo(
    var subjectId: Int,            // 理财id
    var goodsName: String?,        // 理财商品名称
    var goodsImg: String?,         // 理财商品图

    var totalPrice: Long,          // 理财商品总价
    var estimationPrice: Long,  // 商品评估价格
    var eachProfit: Long,          // 每份收益
    var annualRate: Float,         // 年化收益率

    var stock: Int,                // 现存份额
    var sales: Int,                // 购买份额

    var total: Int,               // 总计份额

    var status: Int,                 // 理财状态  0：认购中 1：认购成功  2：认购失败 3：认购结束
    var lockPeriod: Int,           // 锁定周期

    var startTime: Long,           // 开始时间戳
    var endTime: Long,             // 结束时间戳
    var fidelityInfo: PtjdBean?,
    var goodsInfo:FidelityGoodInfo?
){
    /**
     * 周期
     */
    val durationTime:String get() {
        // The pattern is set again on every read, just before both dates are formatted, so start
        // and end share it.
        FormatUtils2.setDatePattern("yyyy.MM.dd")
        return FormatUtils2.formatDate(startTime) + " - " + FormatUtils2.formatDate(endTime)
    }

    /**
     * 是否有多份
     */
    val multiplePortion: Boolean get() = total > 1

    /**
     * 单份价格
     */
    val priceStr: String get() = AppCommonUtils.formatYuan(totalPrice / total)

    /**
     * 认购总额
     */
    val totalPriceStr: String get() = AppCommonUtils.formatYuan(totalPrice)

    /**
     * 预估价格
     */
    val evaPriceStr: String get() = AppCommonUtils.formatYuan(estimationPrice)

    /**
     * 单份收益
     */
    val totalOneProfitStr: String get() = AppCommonUtils.formatYuan(eachProfit)

    /**
     * 年化收益率
     */
    val profitRateStr: String get() = "+" + annualRate + "%"

    /**
     * 按钮文字
     */
    val raiseStr: String get() = when (status) {
        // Only status 0 gives the buy label; 1, 3 and any other code fall to the ended label.
        0 -> "立即购买"
        2 -> "认购失败"
        else -> "认购结束"
    }

    /**
     * Each flag tests exactly one status code, so status 2 (failed) makes all three false.
     */
    val isOnGoing: Boolean get() = status == 0

    val isRaiseOver: Boolean get() = status == 3

    val isRaiseSuccess: Boolean get() = status == 1
}
