/*
 * Holds the state of a seller report screen: a report kind, a period picked by radio buttons or by
 * month, summary tabs and a per-date list. bindReportsData must run first, since it fills
 * reportsTabs, which fetchReports later indexes by position. Each period change sets periodKey,
 * selectedMonth and the shown dateRange. loadReports then launches fetchReports, which requests
 * the detail for reportType, copies totals into the tabs and calls selectTab to show the matching
 * per-date list.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AmountPerDate
import com.zentarex.yj.common.bean.auction.BidListDetail
import com.zentarex.yj.common.bean.auction.PaymentListDetail
import com.zentarex.yj.common.bean.auction.RefundListDetail
import com.zentarex.yj.common.bean.auction.ReportsTabData
import com.zentarex.yj.common.bean.auction.SellerRepostsDetail
import com.zentarex.yj.usercenter.UserRepository
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * description: 报表详情viewModel
 *
 */
class ReportsDetailViewModel : ServiceHolder<UserRepository>() {
    companion object {
        /**
         * Report kinds; any other value, such as 1, takes the bid branch in both bindReportsData
         * and fetchReports.
         */
        private const val PAYMENT_REPORT = 0
        private const val REFUND_REPORT = 2
    }

    var reportType = PAYMENT_REPORT
    /**
     * Stays null unless selectPeriod picked a month; every radio period change and
     * setLastYearRange reset it.
     */
    var selectedMonth: String? = null
    /**
     * Start of the twelve-month range from setLastYearRange; base for selectPeriod offsets and for
     * the month dialog.
     */
    var anchorTimeMillis: Long = 0
    var paymentDetail: PaymentListDetail? = null
    var refundDetail: RefundListDetail? = null
    var bidDetail: BidListDetail? = null // 竞拍详情
    val selectedPeriodId = ObservableField(R.id.last_week)
    val amountPerDateList = BindingListAdapter<AmountPerDate>(this)
    val reportsTabs = arrayListOf<ReportsTabData>()
    val title = ObservableField("")
    val dateRange = ObservableField("")
    val amountLabel = ObservableField("金额")
    val countLabel = ObservableField("笔数")
    val dateLabel = ObservableField("日期")
    val isMonthMode = ObservableField(false)
    /**
     * Sent with every report request; the radio listener sets one of lastWeek, lastMonth,
     * thisMonth, 30days or year.
     */
    var periodKey = "lastWeek" // 默认上周

    // region 事件
    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (!isChecked) return@OnCheckedChangeListener
        // Events for a button being unchecked returned above, so a selection reloads once; each
        // branch sets periodKey and dateRange.
        when (button.id) {
            R.id.last_week -> {
                periodKey = "lastWeek"
                setLastWeekRange()
            }

            R.id.last_month -> {
                setLastMonthRange()
                periodKey = "lastMonth"
            }

            R.id.this_month -> {
                periodKey = "thisMonth"
                setThisMonthRange()
            }

            R.id.thirty_day -> {
                periodKey = "30days"
                setLast30DaysRange()
            }

            R.id.latest_year -> {
                periodKey = "year"
                setLastYearRange()
            }
        }
        // A new period clears any picked month, and only the year period switches to month mode
        // and the month label.
        selectedMonth = null
        isMonthMode.set(periodKey == "year")
        dateLabel.set(if (isMonthMode.get()!!) "月份" else "日期")
        loadReports()
    }
    val clickListener = View.OnClickListener {
        when {
            // Only in year mode does a click open the month picker, starting from
            // anchorTimeMillis.
            periodKey == "year" -> {
                showFragment(ChooseMonthDialog.newInstance(anchorTimeMillis))
            }
        }
    }

    fun updateReports(reportType: Int, data: SellerRepostsDetail) {
        bindReportsData(reportType, data)
    }

    /**
     * 设置最近30天内的时间
     */
    fun setLast30DaysRange() {
        // End is one day before the base calendar and start 29 days before that, 30 days
        // inclusive; from the 10th, end is the 9th and start the 11th of a previous 31-day month.
        val weekStartCal = getWeekStartCalendar()
        weekStartCal.add(Calendar.DAY_OF_YEAR, -1)
        val endMillis = weekStartCal.timeInMillis
        weekStartCal.add(Calendar.DAY_OF_YEAR, -29)
        val startMillis = weekStartCal.timeInMillis
        val startDate = formatDay(startMillis)
        val endDate = formatDay(endMillis)
        dateRange.set("$startDate - $endDate")
    }

    /**
     * 设置上个月内的时间
     */
    fun setLastMonthRange() {
        val weekStartCal = getWeekStartCalendar()
        // Subtracting the day of month lands on the previous month's last day, e.g. the 10th goes
        // back 10 days; subtracting that day minus one then reaches its first day.
        weekStartCal.add(Calendar.DAY_OF_YEAR, -weekStartCal[Calendar.DATE])
        val endMillis = weekStartCal.timeInMillis
        weekStartCal.add(Calendar.DAY_OF_YEAR, 1 - weekStartCal[Calendar.DATE])
        val startMillis = weekStartCal.timeInMillis
        val startDate = formatDay(startMillis)
        val endDate = formatDay(endMillis)
        dateRange.set("$startDate - $endDate")
    }

    /**
     * 设置上周的时间
     */
    fun setLastWeekRange() {
        // Calendar counts Sunday as 1 and Monday as 2, so daysOffset is days since Monday, with
        // Sunday giving 6; on a Wednesday it is 2, so going back 9 days reaches last week's
        // Monday, and 6 days forward its Sunday.
        val weekStartCal = getWeekStartCalendar()
        // 当前天，减 周初+1的偏移
        val lastWeekMinusOffset: Int = weekStartCal[Calendar.DAY_OF_WEEK] - 2
        // 一周减去天数
        val daysOffset = if (lastWeekMinusOffset == -1) 6 else lastWeekMinusOffset
        // 上周１
        weekStartCal.add(Calendar.DAY_OF_YEAR, -7 - daysOffset)
        val startMillis = weekStartCal.timeInMillis
        // 上周７
        weekStartCal.add(Calendar.DAY_OF_YEAR, 6)
        val endMillis = weekStartCal.timeInMillis
        val startDate = formatDay(startMillis)
        val endDate = formatDay(endMillis)
        dateRange.set("$startDate - $endDate")
    }

    /**
     * 设置当前月份的时间
     */
    fun setThisMonthRange() {
        val weekStartCal = getWeekStartCalendar()
        // End is the day before the base calendar, start the first day of that day's month; on the
        // 1st this gives the whole previous month.
        weekStartCal.add(Calendar.DAY_OF_YEAR, -1)
        val endMillis = weekStartCal.timeInMillis
        // 回到本月第一天
        weekStartCal.add(Calendar.DAY_OF_YEAR, 1 - weekStartCal[Calendar.DATE])
        val startMillis = weekStartCal.timeInMillis
        val startDate = formatDay(startMillis)
        val endDate = formatDay(endMillis)
        dateRange.set("$startDate - $endDate")
    }

    /**
     * 设置最近一年的时间
     */
    fun setLastYearRange() {
        val weekStartCal = getWeekStartCalendar()
        // End is one month back and start eleven months earlier, twelve months in all; the start
        // becomes anchorTimeMillis for month picking.
        weekStartCal.add(Calendar.MONTH, -1)
        val endMillis = weekStartCal.timeInMillis
        weekStartCal.add(Calendar.MONTH, -11)
        val startMillis = weekStartCal.timeInMillis
        anchorTimeMillis = startMillis
        // The pattern is set right before each formatDate call, since formatDay changes it too.
        FormatUtils2.setDatePattern("yy/MM")
        val startDate = FormatUtils2.formatDate(startMillis)
        val endDate = FormatUtils2.formatDate(endMillis)
        dateRange.set("$startDate - $endDate")
        selectedMonth = null
    }
    // endregion

    // region 报表
    /**
     * 设置数据
     */
    fun bindReportsData(reportType: Int, data: SellerRepostsDetail) {
        // Appends tab captions for the report kind; fetchReports writes into tabs 0 and 1 for
        // payments, tab 0 for refunds and tabs 0 to 2 for bids, so this must run before it.
        this.reportType = reportType
        when (reportType) {
            PAYMENT_REPORT -> {
                title.set("收款数据")
                data.paymentData
                reportsTabs.addAll(
                    arrayOf(
                        ReportsTabData("已结算金额（元）", "已结算单数（笔）"),
                        ReportsTabData("已付款金额（元）", "已付款单数（笔）")
                    )
                )
            }

            REFUND_REPORT -> {
                title.set("退款数据")
                data.refundData
                reportsTabs.addAll(
                    arrayOf(ReportsTabData("退款金额（元）", "退款订单数（笔）"))
                )
            }

            else -> {
                title.set("竞拍数据")
                data.auctionData
                reportsTabs.addAll(
                    arrayOf(
                        ReportsTabData("成拍金额（元）", "成拍订单数（笔）"),
                        ReportsTabData("已付款金额（元）", "已付款单数（笔）"),
                        ReportsTabData("客单价（元）", "付款人数")
                    )
                )
            }
        }
    }

    // 格式化日期
    fun formatDay(t: Long): String {
        // Dates in the same year as the base calendar print as MM.dd, others as yy/MM/dd.
        val now = getWeekStartCalendar()
        val year = now[Calendar.YEAR]
        now.timeInMillis = t
        FormatUtils2.setDatePattern(if (now[Calendar.YEAR] == year) "MM.dd" else "yy/MM/dd")
        return FormatUtils2.formatDate(t)
    }

    val selectedReportsTab: ReportsTabData get() {
        // A single tab is used as is; otherwise first throws NoSuchElementException when no tab is
        // marked selected.
        return if (reportsTabs.size == 1) reportsTabs[0] else reportsTabs.first { it.isSelected }
    }

    /**
     * 选择选择日期范围
     */
    fun selectPeriod(offset: Int) {
        // Offset 0 restores the full year range; offset n picks month n of that range, counted
        // from anchorTimeMillis.
        if (offset == 0) {
            setLastYearRange()
            dateLabel.set("月份")
        } else {
            dateLabel.set("日期")
            // 截至
            val end = Calendar.getInstance()
            end.timeInMillis = anchorTimeMillis
            end.add(Calendar.MONTH, offset)
            // Moving forward offset months and back by the day of month gives the last day of the
            // month before; offset 1 from an anchor in March ends on March's last day, and start
            // becomes March 1.
            end.add(Calendar.DAY_OF_YEAR, -end[Calendar.DATE])
            val endMillis = end.timeInMillis

            // 开始
            end.add(Calendar.DAY_OF_YEAR, 1 - end[Calendar.DATE])
            val startMillis = end.timeInMillis

            // 时间字符串
            val startDate = formatDay(startMillis)
            val endDate = formatDay(endMillis)
            dateRange.set("$startDate - $endDate")
            // The picked month is sent to requests as yyyy-MM of its first day.
            FormatUtils2.setDatePattern("yyyy-MM")
            selectedMonth = FormatUtils2.formatDate(startMillis)
        }
        loadReports()
    }

    /**
     * 选择统计数据 Tab
     */
    fun selectTab(item: ReportsTabData) {
        amountLabel.set(item.amountLabel)
        // Captions containing 笔 get the count label 笔数; others, such as 付款人数, get 人数.
        countLabel.set(if(item.countLabel.contains("笔")) "笔数" else "人数")
        // 设置明细日期数据
        paymentDetail?.let {
            amountPerDateList.setAutoLoad(true)
            if (item.amountLabel.startsWith("已结算")) {
                amountPerDateList.setLoadedData(it.settleList, false)
            } else {
                amountPerDateList.setLoadedData(it.paidList, false)
            }
        }
        refundDetail?.let {
            amountPerDateList.setAutoLoad(true)
            amountPerDateList.setLoadedData(it.refundList, false)
        }
        bidDetail?.let {
            amountPerDateList.setAutoLoad(true)
            if (item.amountLabel.startsWith("成拍")) {
                amountPerDateList.setLoadedData(it.auctionSucList, false)
            } else if (item.amountLabel.startsWith("已付款")) {
                amountPerDateList.setLoadedData(it.auctionPaidList, false)
            } else {
                amountPerDateList.setLoadedData(it.auctionPaidUserList, false)
            }
        }
    }

    fun loadReports() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            fetchReports()
        }
    }

    /**
     * 请求详情
     */
    suspend fun fetchReports() {
        when (reportType) {
            PAYMENT_REPORT -> {
                // selectedMonth stays null unless selectPeriod picked a month.
                val result = service.reqIncomeReportsDetail(periodKey, selectedMonth)
                if (result.isSuccess()) {
                    // A successful result is read as non-null by the !! below; totals go into the
                    // tabs before selectTab refills the per-date list, while a failed request only
                    // calls onLoadFailed.
                    paymentDetail = result.getData()
                    reportsTabs[0].amount = paymentDetail!!.settleTotalAmount
                    reportsTabs[0].count = paymentDetail!!.settleTotalCnt
                    reportsTabs[1].amount = paymentDetail!!.paidTotalAmount
                    reportsTabs[1].count = paymentDetail!!.paidTotalCnt
                    amountPerDateList.notifyItemChanged(0)
                    selectTab(selectedReportsTab)
                } else {
                    amountPerDateList.onLoadFailed()
                }
            }

            REFUND_REPORT -> {
                val result = service.reqRefundReportsDetail(periodKey, selectedMonth)
                if (result.isSuccess()) {
                    refundDetail = result.getData()
                    reportsTabs[0].amount = refundDetail!!.refundTotalAmount
                    reportsTabs[0].count = refundDetail!!.refundTotalCnt
                    amountPerDateList.notifyItemChanged(0)
                    selectTab(selectedReportsTab)
                } else {
                    amountPerDateList.onLoadFailed()
                }
            }

            else -> {
                val result = service.reqBidReportsDetail(periodKey, selectedMonth)
                if (result.isSuccess()) {
                    bidDetail = result.getData()
                    reportsTabs[0].amount = bidDetail!!.auctionSucTotalAmount
                    reportsTabs[0].count = bidDetail!!.auctionSucTotalCnt
                    reportsTabs[1].amount = bidDetail!!.auctionPaidTotalAmount
                    reportsTabs[1].count = bidDetail!!.auctionPaidTotalCnt
                    // The third bid tab shows the per-customer amount and the count of paying
                    // users.
                    reportsTabs[2].amount = bidDetail!!.auctionAtv
                    reportsTabs[2].count = bidDetail!!.auctionPaidUserTotalCnt
                    amountPerDateList.notifyItemChanged(0)
                    selectTab(selectedReportsTab)
                } else {
                    amountPerDateList.onLoadFailed()
                }
            }
        }
    }
}
