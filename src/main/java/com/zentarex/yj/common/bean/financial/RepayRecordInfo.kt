package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2

data class RepayRecordInfo(
    var pledgeNo: String,// 借条编号
    var goodsName: String?, //商品名称
    var goodsImg: String?,
    var repaymentTime: Long, //还款时间
    var repaymentAmount: Long,//还款金额
    var repaymentType: String,//还款类型: interest 还利息, principal 还本金, 其余还本息
    var feeList: List<LoanFee>?,
) {

    fun getAmountType(): String {

        // Any repaymentType other than interest or principal is shown as principal plus interest.
        return when (repaymentType) {
            "interest" -> "已还利息"
            "principal" -> "已还本金"
            else -> "已还本息"
        }
    }

    fun getDate(): String {
        // The pattern is set just before each FormatUtils2.b call, so keep these two calls together and in
        // this order.
        FormatUtils2.setDatePattern("yyyy年MM月dd日")
        return FormatUtils2.formatDate(repaymentTime)
    }

    fun getTime(): String {
        FormatUtils2.setDatePattern("HH:mm:ss")
        return FormatUtils2.formatDate(repaymentTime)
    }

    fun getTagAmtStr() = AppCommonUtils.formatCny(repaymentAmount)
}
