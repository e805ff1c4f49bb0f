/*
 * Backs a bid dialog. setBean stores the auction and fills in the suggested bid and the hint. The
 * submit listener checks the typed amount against minPrice and sends it through the repository
 * service in viewModelScope. On success it posts event 131, closes the dialog and reports a
 * behaviour event. On result code 7005 it posts event 132 and refreshes the prices.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.BidBean
import com.zentarex.yj.main.H5Activity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AuctionBidViewModel2 : ServiceHolder<AuctionRepository>() {

    val bidPrice = ObservableField("")
    val priceHint = ObservableField("")
    val inputLength = ObservableField<Int>(0)
    var minPrice : Long = 0

    private lateinit var bean: AuctionBean

    /**
     * Call this before updatePrices or any submit click: bean is lateinit, and reading it earlier
     * throws.
     */
    fun setBean(bean: AuctionBean) {
        this.bean = bean
        updatePrices()
    }

    fun updatePrices() {
        // The start price is used only while there are no bids. For example, currentPrice 10000
        // with stepPrice 500 gives 10500.
        minPrice = if(bean.startPrice>0&&bean.bidCnt==0) bean.startPrice else bean.currentPrice + bean.stepPrice
        bidPrice.set(AppCommonUtils.formatYuan(minPrice))
        // Records the length of the suggested bid text as it is filled in.
        inputLength.set(bidPrice.get()?.length)
        priceHint.set(
            AppCommonUtils.formatYuan(bean.currentPrice) + "元, 每手加价" + AppCommonUtils.fenToYuan(bean.stepPrice) + "元"
        )
    }

    val closeClick: View.OnClickListener = View.OnClickListener {
        dismiss()
    }

    val clearClick: View.OnClickListener = View.OnClickListener {
        bidPrice.set("")
    }

    val manageClick: View.OnClickListener = View.OnClickListener {
        startActivity(H5Activity.urlIntent(
            AppPreferences.getInstance().getString("appHtmlUrl") + "auctionManage"
        ))
    }

    val submitClick: View.OnClickListener = View.OnClickListener {
        if(bidPrice.get().isNullOrEmpty()){
            ShortToastHelper.p("请填写出价")
            return@OnClickListener
        }
        // A true result drops the click without any message.
        if (EmulatorDetector.checkAndReport()) return@OnClickListener
        // The input must be a whole number and is scaled by 100 to match minPrice. "105" gives
        // 10500, while "105.5" or non-numeric text gives 0, which is rejected unless minPrice is 0
        // or less.
        val price: Long = (bidPrice.get()?.toIntOrNull() ?: 0) * 100L
        if(price >= minPrice){
            viewModelScope.launch {

                val userInfo = UserCache.mUserCache.getUserLoginInfo()
                var entity = service.reqBid(
                    bean.id, price,
                    userInfo?.avatar ?: "",
                    userInfo?.nickname ?: "",
                    bean.pureTraceId,
                    bean.pureTraceInfo,
                    bean.sceneId ,
                    RecommendBehaviorReporter.deviceId()
                )
                // The listeners stay live while the request runs, so repeated taps can send
                // repeated bids.
                if (entity.isSuccess) {
                    ShortToastHelper.show("出价成功")
                    EventBus.getDefault().post(EventMessage2.create(131, bean.id))
                    dismiss()
                    RecommendBehaviorReporter.report(ReportEvent(
                        traceId = bean.traceId, traceInfo = bean.traceInfo,
                        itemId = bean.id.toString(), itemType = bean.recType,
                        bhvType = TrackEventType.cart, bhvValue = "1"+","+(price/100),
                        bizId = PageSource.GoodsDetail,
                        sceneId = bean.sceneId))

                }else if (entity.retn == 7005) {

                    // Code 7005 carries the current bid in data. If data is null, only the event
                    // is posted and the prices stay unchanged.
                    EventBus.getDefault().post(EventMessage2.create(132, bean.id))
                    (entity.data as BidBean?)?.let {
                        bean.dealPrice = it.curPrice
                        // 刷新价格
                        updatePrices()
                    }
                }
            }
        }else{
            ShortToastHelper.show("不能低于每手出价")
        }
    }
}
