/*
 * Describes one renewal: amount, period in days, creation and last-repayment timestamps and an
 * optional pawn ticket, with getters that render them as text. The date getters set a pattern held
 * in FormatUtils2 just before formatting, so their output depends on that call order.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import java.io.Serializable

data class Renewal(
    val amount: Long,
    val period: Int,
    val lastRepaymentTime: Long,
    val createdTime: Long,
    val pawnTicket: String?,
): Serializable {
    fun getAmountStr() : String {
        return AppCommonUtils.formatCny(this.amount)
    }
    fun getDate() : String {
        // The three date getters each pass their own pattern to FormatUtils2.a right before FormatUtils2.b, so keep
        // each pair together.
        FormatUtils2.setDatePattern("yyyy年MM月dd日")
        return FormatUtils2.formatDate(this.createdTime)
    }
    fun getLastRepayStr() : String {
        FormatUtils2.setDatePattern("yyyy.MM.dd前")
        return FormatUtils2.formatDate(this.lastRepaymentTime)
    }
    fun getPeriodStr() : String {
        return "${this.period}天"
    }
    fun getTime() : String {
        // Reads the same createdTime as getDate but shows only the time of day.
        FormatUtils2.setDatePattern("HH:mm:ss")
        return FormatUtils2.formatDate(this.createdTime)
    }
}
