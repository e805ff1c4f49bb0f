/*
 * Describes one pawn or mortgage order and turns its raw codes and amounts into display text for
 * the screens that show it. `status` tracks progress through appraisal, shipping, loan and
 * repayment, while `endStatus` marks a finished order and, once above zero, replaces the progress
 * text in `getShowStatusStr` and `getShowStatusDesc`. Amount getters prefer the loan amount, then
 * the final appraisal, then the raw first estimate. Time helpers read the fixed deadlines
 * `lastDeliverTime` and `lastRepaymentTime` against the current clock, so their results change
 * between calls.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.ServerClock
import com.zentarex.yj.common.bean.auction.SimplePic
import com.zentarex.yj.common.bean.realize.BidRecordBean

import java.io.Serializable
import java.util.Calendar

/**
 * Every field is a mutable var and the class is Serializable, so an instance can be changed in
 * place and passed as one object. The four defaulted fields may be left out when the object is
 * built.
 */
data class MortgageInfo(
    var status: Int,
    var endStatus: Int,
    var loanStatus: Int,
    var renewalStatus: Int,  // 续当状态-2,无法续当；-1,可续当；0，申请中；1，审核失败；2，审核通过待还息；3，待签约；4，签约成功；5，签约失败
    var pledgeNo: String,
    var goodsName: String?,
    var goodsImg: String?,
    var goodsAge: String?,
    var attr: String?,
    var looks: String?,
    var remark: String?,
    var classfyId: Int,

     var subjectId: Int?,
    var firstLoanAmount: String,   // 初步估价
    var finalLoanAmount: Long,   // 最终估价
    var estimationPrice: Long,
    var expectedPrice: Long,
    var videoUrl: String?,
    var videoDuration: Int?,

    var taskId: Int?,
    var fidelityNo: String?,
    var imgList: List<SimplePic>,
    var createdTime: Long,

    var platformName: String?,
    var platformPhone: String?,
    var platformAddress: String?,
    var expressName: String?,
    var expressType: String?,
    var expressNo: String?,

    var bidCnt: Int,
    var bargainList: List<BidRecordBean>?,

    var consigneeName:String?,
    var consigneePhone:String?,
    var consigneeAddress:String?,
    var reason: String?,
    var platformExpressName: String?,
    var platformExpressNo: String?,
    var platformExpressType: String?,

    var loanInfo:LoanInfo?,
    var repaymentDetails:MutableList<RepaymentInfo>?,  //每期还款信息
    var renewalList: MutableList<Renewal>?,  //每期续当信息

    var repaymentStatus: Int = 0,  //0，非还款中；1，还款中；2，逾期未还款
    var lastDeliverTime:Long = 0, //最晚送达时间
    var lastRepaymentTime: Long = 0,  // 最后还款时间 毫秒,0的话就是没拿到
    var loanAmount: Long = 0
): Serializable {
    //是否质押中
    val inMortgage: Boolean
        get() = status == 13

    // The amount inside `loanInfo` wins whenever `loanInfo` is non-null, even if it is zero. The
    // flat `loanAmount` is used only when `loanInfo` is null.
    val tloanAmount: Long
        get() = loanInfo?.amount ?: loanAmount

    // 评估价格
    fun getEvaluatePrice() : String {
        // Checks amounts in a fixed order: loan amount first, then final appraisal, then the first
        // estimate. For example, with a loan of 0 and a final appraisal of 5000, the result is
        // 5000 formatted by `formatCny`.
        if (tloanAmount > 0){
            return AppCommonUtils.formatCny(tloanAmount)
        }
        if (finalLoanAmount > 0){
            return AppCommonUtils.formatCny(finalLoanAmount)
        }
        // The initial estimate is returned as the raw string, without AppCommonUtils.formatCny formatting.
        return getFirstPriceStr()
    }

    fun getFirstPriceStr()= firstLoanAmount

    fun getFirstPriceLabel() = if (firstLoanAmount.isEmpty()) "" else "初步市场估价"

    fun getFinalPriceStr() = AppCommonUtils.formatCny(finalLoanAmount)

    // 评估标签
    fun getEvaluateLabel() = when {
        // Uses the same order as `getEvaluatePrice`, so the label always matches the amount shown
        // beside it. The label is empty only when both amounts are zero or less and
        // `firstLoanAmount` is empty.
        tloanAmount > 0 -> "典当金额"
        finalLoanAmount > 0 -> "可用额度"
        firstLoanAmount.isEmpty() -> ""
        else -> "初步市场估价"
    }

    fun getEvaluateLabelTips() : String =
        when {
            // Picks the tip by a substring of the label rather than by status. "估价", "金额" and "额度"
            // each appear in exactly one of the three labels, and an empty label falls through to
            // "".
            getEvaluateLabel().contains("估价") -> "“初步市场估价”为青禾专家根据市场行情对用户提供的图片进行一个大致评估的金额，具体以实物为准。"
            getEvaluateLabel().contains("金额") -> "“典当金额”是指当户将物品抵押给典当行后，典当行根据物品的价值、市场行情以及相关评估标准所确定给予当户的借款金额。"
            getEvaluateLabel().contains("额度") -> "“可用额度”为青禾专家根据市场行情对用户提供的实物进行评估后所得出的典当金额。"
            else -> ""
        }

    // 获取最新价格,显示最新的价格
    fun getLatestPrice() : String {
        // Returns the same value as `getEvaluatePrice`. The unformatted first estimate is returned
        // only when neither the loan amount nor the final amount is positive.
        if (finalLoanAmount <= 0 && tloanAmount <= 0L) {
            return getFirstPriceStr()
        }

        val showPrice =  when {
           tloanAmount > 0L -> tloanAmount
           finalLoanAmount > 0L -> finalLoanAmount
           else -> finalLoanAmount
        }

        return AppCommonUtils.formatCny(showPrice)
    }

    fun getStatusDesc() : String = when(status) {
        0 -> "请稍后，专家马上评估完成"
        // Builds the remaining shipping time into the sentence on every call, using `leftSendDays`
        // against the server clock.
        1 -> "已估价，请在${leftSendDays()}内寄付发货到下方地址，超时将取消"
        2 -> "平台签收后将核对数量完成鉴定查验"
        3 -> "已签收，评估组将协商确定最终价格"
        4 -> "已签收，评估组将协商确定最终价格"
        6 -> "已签收，评估组将协商确定最终价格"
        5 -> "实物审核不通过，待平台退回"
        7 -> "请确认最终估价，无异议点击去典当"
        8 -> "用户还价，待平台回价"
        9 -> "已拒绝平台估价，待平台退回"
        10 -> "平台同意回价，请选择用资"
        11 -> "已通过典当借款申请，正在出款中"
        12 -> "出款失败，待平台退回"
        13 -> "已成功出款，藏品质押中"
        14 -> "还款成功，待平台邮寄藏品"
        else -> "--"
    }

    // Codes 3, 4 and 6 share one short label. Code 5 is the only code below 7 that leads to a
    // return.
    fun getStatusStr() : String = when(status) {
        0 -> "待审核"
        1 -> "待寄出"
        2 -> "待签收"
        3 -> "验收评估中"
        4 -> "验收评估中"
        6 -> "验收评估中"
        5 -> "实物审核不通过"
        7 -> "待确认"
        8 -> "用户还价"
        9 -> "已拒绝"
        10 -> "待借款"
        11 -> "待出款"
        12 -> "出款失败"
        13 -> "质押中"
        14 -> "还款成功"
        else -> "--"
    }

    fun getEndStatusStr() : String = when(endStatus) {
        0 -> "未结束"
        1 -> "已驳回"
        2 -> "已取消"
        3 -> "已取消"
        4 -> "已退回"
        5 -> "已逾期"
        else -> "--"
    }

    // Codes 2 and 3 share the short label "已取消" in `getEndStatusStr`, but here they give different
    // reasons. Code 1 shows the server's `reason`, or "" when it is null.
    fun getEndStatusDesc() : String = when(endStatus) {
        0 -> "未结束"
        1 -> reason?:""
        2 -> "用户已取消藏品典当"
        3 -> "订单已超时"
        // For an order the platform has returned, the text depends on the `status` reached before
        // the return.
        4 -> when(status) {
            5 -> "实物审核不通过，平台已退回"
            9 -> "拒绝回价，平台已退回"
            12 -> "认购失败，平台已退回"
            14 -> "还款成功，平台已退回"
            else -> "平台已退回"
        }
        5 -> "逾期未还款，藏品将进行拍卖"
        else -> "--"
    }

    // 当前物流信息，平台退回时取平台的物流
    fun getCurExpressNo(): String? {
        // When `endStatus` is 4 the platform is shipping the item back, so the platform's tracking
        // fields replace the user's own. The two other express getters below make the same switch.
        return if (endStatus == 4) {
            platformExpressNo
        } else {
            expressNo
        }
    }

    fun getCurExpressName(): String? {
        return if (endStatus == 4) {
            platformExpressName
        } else {
            expressName
        }
    }

    fun getCurExpressCode(): String? {
        return if (endStatus == 4) {
            platformExpressType
        } else {
            expressType
        }
    }

    /**
     * 是否分期还款
     */
    val installmentRepayType: Boolean
        get() = !repaymentDetails.isNullOrEmpty()

    // 计算下次的还款时间需要给出几天
    fun getDeadTimeDays():Int {
        // Returns 0 once the deadline has passed, and also when `lastRepaymentTime` is 0.
        // Otherwise it counts calendar days, not 24-hour spans.
        val cutTime = System.currentTimeMillis()
        if (cutTime >= lastRepaymentTime) {
            return 0
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = lastRepaymentTime
        val repayDay = calendar[Calendar.DAY_OF_YEAR]
        val repayYear = calendar[Calendar.YEAR]
        calendar.timeInMillis = cutTime
         val nowDay = calendar[Calendar.DAY_OF_YEAR]
        val nowYear = calendar[Calendar.YEAR]

        val year = nowYear % 4 == 0
        // The difference in day-of-year is corrected by one year's length for each year crossed.
        // For example, repayment on day 5 of the next year, today on day 360, and a current year
        // not divisible by 4 give 5 - 360 + 365 = 10.
        val deadTime = (repayDay - nowDay + (repayYear - nowYear) * if (year ) 366 else 365)
        return deadTime
    }

    // 还款日期
    fun getRepayTimeStr() : String {
        // The pattern is set on `FormatUtils2` just before each format call, so this method and
        // `getFormatCreateTime` do not rely on a pattern left over from an earlier call.
        FormatUtils2.setDatePattern("yyyy-MM-dd日")
        return FormatUtils2.formatDate(lastRepaymentTime)
    }

    // 剩余寄送时间，不足一分钟按1分显示
    fun leftSendDays():String {
        val left = lastDeliverTime - ServerClock.currentTimeMillis()
        // Any remainder up to 60 seconds, including a deadline already past, shows as "1分" instead
        // of zero or a negative value.
        val diffTime = if (left <= 60 * 1000) {
            "1分"
        } else {
             val array = FormatUtils2.splitDuration(left)
            // The fourth element of the split duration is cleared, so that part is dropped from
            // the formatted text.
            array[3] = 0
            FormatUtils2.formatDuration(array)
        }
        return diffTime
    }


    // 是否逾期未还款
    val overRepayTime: Boolean
        get() {
            return repaymentStatus == 2
        }

    val repaySuccessOrReturn: Boolean
        get() {
            // True after repayment (status 14) or once the platform has returned the item
            // (endStatus 4), even if the other field has not changed.
            return status == 14 || endStatus == 4
        }
    fun getFormatCreateTime(): String {
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss")
        return FormatUtils2.formatDate(createdTime)
    }

    /**
     * 还款总金额
     */
    fun getTotalRepayAmountStr() : String {
        // Each entry's `amount` is converted with `toLong` before summing. A null or empty list
        // gives a total of 0.
        val total = repaymentDetails?.sumOf { it.amount.toLong() } ?: 0L
        return AppCommonUtils.formatCny(total)
    }

    /**
     * 是否结束
     */
    fun isEnd():Boolean = endStatus > 0

    /*
    是否未结束
     */
    val notEnd: Boolean
        get() = endStatus == 0

    /**
     * 是否已经拿到贷款
     */
    val hasGotLoan: Boolean
        get() {
            // True for every status from 11 upward, which covers codes 11 through 14 in
            // `getStatusStr`.
            return status > 10
        }

    /**
     * 是否有续当记录
     */
    val hasRenewalRecord: Boolean
        get() = renewalList.isNullOrEmpty().not()


    /**
     * 是否可以续当
     */
    val renewalAble: Boolean
        get() {
            // Allows codes -1 through 3. Code -2 and codes 4 and above give false.
            return renewalStatus > - 2 && renewalStatus < 4
        }

    /**
     * 是否可以还款
     */
    val repayAble: Boolean
        get() = renewalStatus != 2 && renewalStatus != 3

    /**
     * 续当处于活跃状态
     */
    val renewalActive: Boolean
        get() = renewalStatus == 2 || renewalStatus == 3

    // Uses the same codes as `getRenewalStatusStr`, but with shorter button wording for -1, 0, 1
    // and 2.
    fun getRenewalBtnStr() : String {
        return when(renewalStatus) {
            -2 -> "无法续当"
            -1 -> "我要续当"
            0 -> "续当审核中"
            1 -> "续当不通过"
            2 -> "续当还息"
            3 -> "续当待签约"
            4 -> "签约成功"
            5 -> "签约失败"
            else -> "--"
        }
    }

    fun getRenewalStatusStr() : String {
        return when(renewalStatus) {
            -2 -> "无法续当"
            -1 -> "可续当"
            0 -> "申请中"
            1 -> "审核失败"
            2 -> "审核通过待还息"
            3 -> "待签约"
            4 -> "签约成功"
            5 -> "签约失败"
            else -> "--"
        }
    }


    /**
     * 直接显示状态
     */
    fun getShowStatusStr() = if (isEnd()) getEndStatusStr() else getStatusStr()
    // Both show-methods branch on `isEnd`, so any `endStatus` above zero hides the progress text
    // from `status`.
    fun getShowStatusDesc() = if (isEnd()) getEndStatusDesc() else getStatusDesc()

}
