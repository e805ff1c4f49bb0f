package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import java.io.Serializable

/**
 * 贷款信息（老典当单和抵押单）
 *
 */
data class LoanInfo(
        var amount: Long,//贷款金额
        var period: Int,//借款时长（月） 前端换算 * 30 = 天数
        var ratioId: Int = 1,	//费率id
        var bankAccount: String?,//转账银行账号
        var subjectStartTime: Long = 0,//标的开始时间
        var subjectEndTime: Long = 0,//标的结束时间
        var transferTime: Long = 0,//转账时间
        var lastRepaymentTime: Long = 0,//最后还款时间
        var repaymentTime: Long = 0,//还款时间
        var loaner: String? = null,//借款人
        var pawnTicket: String? = null, //典当单号
        var version: String? = null, //确认书版本号
        var type: String = "pawn"
) : Serializable {

    //格式化后的贷款金额
    val amountStr
        get() = AppCommonUtils.formatCny(amount)

    //获取标的日期
    val durationTime: String
        get() {
            // FormatUtils2.a gets this getter's own pattern right before each FormatUtils2.b call; keep the pair
            // together and in this order.
            FormatUtils2.setDatePattern("yyyy-MM-dd")//标的期限
            return FormatUtils2.formatDate(subjectStartTime) + " 至 " + FormatUtils2.formatDate(subjectEndTime)
        }

    //转账时间至最后还款时间
    val contractDurationTime: String
        get() {
            FormatUtils2.setDatePattern("yyyy-MM-dd")
            return FormatUtils2.formatDate(transferTime) + " 至 " + FormatUtils2.formatDate(lastRepaymentTime)
        }

    //获取最后还款日 日期
    val lastRepayTimeStr: String
        get() {
            // This pattern carries the trailing 前, so the returned text ends with it.
            FormatUtils2.setDatePattern("yyyy-MM-dd前")
            return FormatUtils2.formatDate(lastRepaymentTime)
        }

    //还款时间
    val repayTimeStr: String
        get() {
            // Zero, the default, and negative times give an empty string instead of a formatted
            // date.
            return if (repaymentTime > 0) {
                FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss")
                FormatUtils2.formatDate(repaymentTime)
            } else ""
        }

    //转账时间
    val transferTimeStr: String
        get() {
            FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss")
            return FormatUtils2.formatDate(transferTime)
        }

    //判断是否是老典当单
    val oldOrder: Boolean
        get() = type == "pledge"

    //判断是否是新抵押单
    val pawnOrder: Boolean
        get() = type == "pawn"

    /**
     * False for both a null and an empty ticket number.
     */
    val hasPawnTicket: Boolean
        get() = (pawnTicket?.isNotEmpty() == true)
}
