/*
 * Holds one loan renewal record and turns its raw fields into display text: a CNY amount, a day
 * count, and status and progress labels picked by renewalStatus codes 0 to 5. Every getter only
 * reads fields.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable

data class LoanRet(
    var subjectId: Int,
    var days: Int,
    var bankAccount: String,
    var loanAmount: Long?,
    var pledgeNo: String?,
    var renewalStatus: Int,
    var principalAmount: Long?,
    var reason: String?,
    var period: Int?,
    ) : Serializable {
    fun getAmountStr() : String {
        // Uses loanAmount first, then principalAmount, then 0, so a record with neither amount
        // still formats.
        val amount = loanAmount ?: (principalAmount ?: 0L)
        return AppCommonUtils.formatCny(amount)
    }
    fun getProgressStr() : String {
        return when(renewalStatus) {
            1 -> reason ?: ""
            3 -> "24小时内业务将与您联系"
            else -> "预计2天内完成"
        }
    }
    fun getRenewalDays() : String {
        return "${this.period}天"
    }
    fun getShowProgresStr() : Boolean {
        // True for codes 0, 1 and 3. Codes 2, 4 and 5 and unknown codes hide the progress text.
        return renewalStatus < 2 || renewalStatus == 3
    }
    fun getStatusStr() : String {
        return when(renewalStatus) {
            0 -> "续当审核中"
            1 -> "续当未通过"
            2 -> "续当已通过"
            3 -> "待用户签约"
            4 -> "签约成功"
            5 -> "签约失败"
            else -> "--"
        }
    }
    fun getWaitForSign () : Boolean {
        return renewalStatus == 3
    }
}
