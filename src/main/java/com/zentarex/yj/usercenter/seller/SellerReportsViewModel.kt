/*
 * Backs a seller reports screen. loadData fetches one report detail from the repository service
 * and keeps it in reportDetail. It formats a cut-off time into statusText and posts the payment,
 * refund, deal and auction sections to separate LiveData for the view to observe. Most click
 * listeners open a dialog with a fixed explanatory text for one metric. Three listeners open
 * ReportsDetailActivity with the loaded detail and do nothing before the first successful load.
 */
package com.zentarex.yj.usercenter.seller

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.common.bean.auction.AuctionData
import com.zentarex.yj.common.bean.auction.DealData
import com.zentarex.yj.common.bean.auction.PaymentData
import com.zentarex.yj.common.bean.auction.RefundData
import com.zentarex.yj.common.bean.auction.SellerRepostsDetail
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.usercenter.UserRepository

class SellerReportsViewModel : BaseListViewModel<UserRepository>() {

    /**
     * Fixed explanation texts, each shown by exactly one matching click listener below; several
     * state a statistics window of the last 30 days including today.
     */
    companion object {
        private val settledOrderText =
            "交易成功并已结算订单（扣除手续费金额）\n（统计周期，近30天含今天）"
        private val completedOrderText = "交易完成，但未进入结算的订单\n（统计周期，近30天含今天）"
        private val paymentAmountText = "订单实际付款金额\n（统计周期，近30天含今天）"
        private val unshippedPaidText = "用户已付款，商家未发货"
        private val shippedUnsettledText = "商家已发货，未结算的订单（排除售后订单）"
        private val refundInfoText = "用户已申请退款，且未完结及退款金额\n（统计周期，近30天含今天）"
        private val refundedOrderText = "已退款订单及退款金额\n（统计周期，近30天含今天）"
        private val settlementRuleText =
            "核算周期：最近30天（含今天）\n核算公示：退款率=退款笔数/支付笔数"
        private val dailyAuctionCountText = "上拍拍品数量（当天）"
        private val auctionAmountText = "竞拍模式下，拍品中拍金额/中拍订单数（当天）"
        private val auctionPaidAmountText = "竞拍模式下，已付款金额/已付款订单数（当天）"
        private val paidBuyerCountText = "指付款的买家人数，一个买家购买多笔，仅计一人（当天）"
        private val newCustomerRateText = "第一次本店下单用户占比（统计时间最近30天）"
        private val auctionOrderCountText = "竞拍模式下，拍品中拍订单数（当天）"
        private val auctionPaidOrderCountText = "竞拍模式下，已付款订单数（当天）"
        private val paidTotalText = "已支付订单金额/已支付人数（当天）"
    }

    /**
     * Stays null until loadData succeeds. The detail listeners read it at click time, so a click
     * before loading is silently ignored.
     */
    var reportDetail: SellerRepostsDetail? = null
    /**
     * Starts empty and is set only after a successful load, so the view shows no cut-off time
     * until then.
     */
    val statusText = ObservableField("")
    /**
     * These four are filled with postValue, so loadData may run off the main thread; observers
     * only see the latest posted section.
     */
    val paymentLiveData = MutableLiveData<PaymentData>()
    val refundLiveData = MutableLiveData<RefundData>()
    val dealLiveData = MutableLiveData<DealData>()
    val auctionLiveData = MutableLiveData<AuctionData>()

    val onSettledOrdersClick = View.OnClickListener {
        showDataDescription(settledOrderText)
    }

    val onCompletedOrdersClick = View.OnClickListener {
        showDataDescription(completedOrderText)
    }

    val onPaymentAmountClick = View.OnClickListener {
        showDataDescription(paymentAmountText)
    }

    val onUnshippedPaidClick = View.OnClickListener {
        showDataDescription(unshippedPaidText)
    }

    val onShippedUnsettledClick = View.OnClickListener {
        showDataDescription(shippedUnsettledText)
    }

    val onRefundInfoClick = View.OnClickListener {
        showDataDescription(refundInfoText)
    }

    val onRefundedOrdersClick = View.OnClickListener {
        showDataDescription(refundedOrderText)
    }

    val onSettlementRuleClick = View.OnClickListener {
        showDataDescription(settlementRuleText)
    }

    val onDailyAuctionCountClick = View.OnClickListener {
        showDataDescription(dailyAuctionCountText)
    }

    val onAuctionAmountClick = View.OnClickListener {
        showDataDescription(auctionAmountText)
    }

    val onAuctionPaidAmountClick = View.OnClickListener {
        showDataDescription(auctionPaidAmountText)
    }

    val onPaidBuyerCountClick = View.OnClickListener {
        showDataDescription(paidBuyerCountText)
    }

    val onNewCustomerRateClick = View.OnClickListener {
        showDataDescription(newCustomerRateText)
    }

    val onAuctionOrderCountClick = View.OnClickListener {
        showDataDescription(auctionOrderCountText)
    }

    val onAuctionPaidOrderCountClick = View.OnClickListener {
        showDataDescription(auctionPaidOrderCountText)
    }

    val onPaidTotalClick = View.OnClickListener {
        showDataDescription(paidTotalText)
    }

    /**
     * These three listeners differ only in the type number, 0, 1 or 2, handed to buildIntent
     * together with the same loaded detail.
     */
    val onDetailTypeZeroClick = View.OnClickListener {
        reportDetail?.let { detail ->
            startActivity(ReportsDetailActivity.buildIntent(0, detail))
        }
    }
    val onDetailTypeOneClick = View.OnClickListener {
        reportDetail?.let { detail ->
            startActivity(ReportsDetailActivity.buildIntent(1, detail))
        }
    }
    val onDetailTypeTwoClick = View.OnClickListener {
        reportDetail?.let { detail ->
            startActivity(ReportsDetailActivity.buildIntent(2, detail))
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        // The request carries no body. When isSuccess is false nothing is touched, so any
        // previously loaded data and status text stay on screen.
        val res = service.reqSellerReportsDetail(ReqEntity<Void>())
        if (res.isSuccess) {
            showError(false)
            // A successful response with null data throws here, after showError(false) has already run and
            // before any field is updated.
            reportDetail = res.data!!
            // Takes characters 11 to 15 of statTime, so a value shaped like yyyy-MM-dd HH:mm:ss
            // yields HH:mm. A string shorter than 16 characters throws here.
            val time = reportDetail!!.statTime.substring(11, 16)
            statusText.set("截止今日$time")
            // Reads the sections from res.data, which is the same object just stored in
            // reportDetail.
            paymentLiveData.postValue(res.data!!.paymentData)
            refundLiveData.postValue(res.data!!.refundData)
            dealLiveData.postValue(res.data!!.dealData)
            auctionLiveData.postValue(res.data!!.auctionData)
        }
    }

    /**
     * Every metric listener goes through here, so every explanation appears in the same
     * single-button dialog under the same fixed title.
     */
    private fun showDataDescription(message: String) {
        showFragment(
            MessageDialog.newInstance().setTitle("数据说明")
                .setMsg(message)
                .setSingleButton()
        )
    }

}
