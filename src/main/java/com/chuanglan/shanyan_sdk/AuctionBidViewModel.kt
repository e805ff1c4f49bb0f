/*
 * Backs an entrustment-bid form for one auction lot. bindAuction must run before anything else,
 * because the other methods read auction with !! and read the lateinit deposit. The price is held
 * as whole-yuan text, and every repository call multiplies it by 100 to send fen. The plus and
 * minus clickers ask the repository for the next or previous ladder price, and submit checks the
 * price locally and then remotely through checkPrice before placing the bid.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.norvonor.data.entity.BaseEntity
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.auction.DepositInfo
import com.zentarex.yj.common.bean.auction.WTPrice
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.offlineLiveauction.account.RechargeDepositActivity
import org.greenrobot.eventbus.EventBus

class AuctionBidViewModel : ServiceHolder<AuctionRepository>() {

    /**
     * Set only by bindAuction; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var deposit: DepositInfo

    val auction = ObservableField<AuctionBean>()

    val price = ObservableField<String>("0")

    val title = ObservableField<String>("")

    val subtitle = ObservableField<String>("")

    val depositRatioText = ObservableField<String>("")
    val fixedDepositText = ObservableField<String>("")

    val commissionText = ObservableField<String>("")

    val priceLength = androidx.lifecycle.MutableLiveData<Int>(0)

    val priceAboveStart = ObservableField<Boolean>(true)

    val currency = ObservableField<String>("CNY")

    val helpClickListener = View.OnClickListener {
        showHelpDialog(it)
    }

    val manageClickListener = View.OnClickListener {
        openManage(it)
    }

    fun onPriceTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val price = FormatUtils2.parseIntOrZero(text.toString())
        // Compares in fen and is strictly greater, e.g. typing 10 with startPrice 1000 gives 1000
        // > 1000, which is false.
        priceAboveStart.set(price * 100L > auction.get()!!.startPrice)
    }

    fun bindAuction(auction: AuctionBean, deposit: DepositInfo) {
        this.auction.set(auction)
        this.deposit = deposit
        title.set("【${auction.goodsNo}】号${auction.goodsName}")
        // 当前价格为分，需要转换为元并进行格式化
        price.set(AppCommonUtils.fenToYuan(auction.wtpCurrentPrice).toString());
        // Both values are raw fen here, so no conversion is needed.
        priceAboveStart.set(auction.wtpCurrentPrice > auction.startPrice)
        priceLength.setValue(price.get()?.length)
        currency.set(deposit.currencyCode)
        // The ratio and fixed checks are independent; if neither matches, both texts stay empty.
        if (deposit.isRatioDeposit()) {
            depositRatioText.set("${deposit.currencyCode}${deposit.bidLimit}")
        }
        if (deposit.isFixedDeposit()) {
            fixedDepositText.set("${AppCommonUtils.formatMoney(deposit.currencyCode, deposit.fixedAmount)}")
        }
        // 显示佣金比例
        commissionText.set("${auction.commissionFee}%")

    }

    val addClicker: SyncClicker = SyncClicker(this) { _ ->
        requestStepPrice(true)
    }

    val subtractClicker: SyncClicker = SyncClicker(this) { _ ->
        requestStepPrice(false)
    }

    private suspend fun requestStepPrice(add: Boolean) {
        val curPrice = FormatUtils2.parseIntOrZero(price.get()!!)
        val bean = auction.get()!!
        val startPrice2 = AppCommonUtils.fenToYuan(bean.startPrice)
        // 如果是减价，并且当前竞买价为0或等于竞买起价，则不减
        if (!add && (curPrice == 0 || curPrice == startPrice2.toInt())) return
        var currentService = service
        // The direction is sent as "next" or "prev", together with the current price in fen.
        val wtPrice = currentService.reqWTPrice(bean.meetingId, bean.id, if (add) "next" else "prev", curPrice * 100L)
        // On failure the price text is left unchanged, but its length is still republished.
        if (wtPrice.isSuccess) price.set(AppCommonUtils.formatYuan(wtPrice.data!!.entrustPrice))
        // postValue can be called from any thread, unlike setValue in bindAuction.
        priceLength.postValue(price.get()?.length)
    }

    val textChangedListener = TextViewBindingAdapter.OnTextChanged { s: CharSequence, i: Int, i1: Int, i2: Int ->
        onPriceTextChanged(s, i, i1, i2)
    }

    val submitClicker = SyncClicker(this) {
        val inputPrice = FormatUtils2.parseIntOrZero(price.get()!!)
        // checkPrice already shows its own toast on rejection, so a false result simply stops
        // before any progress is shown.
        if (checkPrice(inputPrice) == false) return@SyncClicker

        showProgress()

        // With a null pureTraceId the trace fields are sent as null; otherwise a null sceneId is
        // replaced by an empty string.
        val response = if (auction.get()!!.pureTraceId == null) {
            service.reqWTPBid(auction.get()!!.id, inputPrice * 100L, null, null, null, RecommendBehaviorReporter.deviceId())
        } else {
            service.reqWTPBid(auction.get()!!.id, inputPrice * 100L, auction.get()!!.traceId, auction.get()!!.traceInfo, auction.get()!!.sceneId ?: "", RecommendBehaviorReporter.deviceId())
        }

        if (response.isSuccess) {
            // Storing the entrusted fen locally enables the duplicate check in checkPrice on the
            // next submit.
            auction.get()!!.curEntrustPrice = inputPrice * 100L
            EventBus.getDefault().post(EventMessage2.create(135, auction.get()))
            ShortToastHelper.show("委托出价成功")
            auction.get()!!.let { RecommendBehaviorReporter.report(ReportEvent(it.traceId, it.traceInfo, it.id.toString(), it.recType, TrackEventType.cart, "1,$inputPrice", PageSource.GoodsDetail, it.sceneId)) }
        } else {
            // Code 7042 opens deposit recharge; any other failure shows nothing here.
            if (response.retn == 7042) {
                startActivity(RechargeDepositActivity.createIntent(auction.get()!!.meetingId, deposit))
            }
        }
        // Runs after both success and failure, so progress is always hidden and the form
        // dismissed.
        hideProgress()
        dismiss()

    }

    suspend fun checkPrice(price: Int): Boolean {
        val auctionValue = auction.get()!!
        val startPrice = AppCommonUtils.fenToYuan(auctionValue.startPrice)
        if (price < startPrice || price == 0) {
            ShortToastHelper.show("您的出价不符合竞价阶梯，建议您使用“+”、“-”按钮跳转出价。")
            return false
        }
        // The duplicate check applies only after an earlier entrustment, e.g. 15 yuan is rejected
        // when wtpCurrentPrice is 1500.
        if (auction.get()!!.curEntrustPrice > 0L) {
            if (price * 100L == auction.get()!!.wtpCurrentPrice) {
                ShortToastHelper.show("您出价有重复，请调整后再出价。")
                return false
            }
        }

        val response: BaseEntity<WTPrice> = service.checkWTPrice(auction.get()!!.meetingId, auction.get()!!.id, price * 100L)
        return if (response.isSuccess) {
            // 检查 result 是否为 true
            val data = response.data
            // The toast appears only when the call succeeds but its data is missing or not true; a
            // failed call returns false silently.
            if (data == null || data.result != true) {
                ShortToastHelper.show("您的出价不符合竞价阶梯，建议您使用“+”、“-”按钮跳转出价。")
            }
            data != null && data.result == true
        } else {
            false
        }
    }

    companion object {
        fun showHelpDialog(v: View) {
            MessageDialog.newInstance().setMsg(
              ""
            )
        }
    }

    fun openManage(v: View) {
        // Appends "auctionManage" to the stored appHtmlUrl value.
        startActivity(H5Activity.urlIntent("${AppPreferences.getInstance().getString("appHtmlUrl")}auctionManage"))
    }
}
