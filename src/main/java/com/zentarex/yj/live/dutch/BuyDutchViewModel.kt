/*
 * Holds the auction shown in a buy dialog and places the order through buyClicker. postAuctionInfo
 * must set the auction before the click, since the run block dereferences it with !!. postDismiss
 * runs after every request, whatever the result.
 */
package com.zentarex.yj.live.dutch

import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity

class BuyDutchViewModel: ServiceHolder<LiveRepository>() {
    val auctionInfo = MutableLiveData<AuctionBean>()
    var pageViewModel: DutchRoomViewModel? = null
    val buyClicker = SyncClicker(this, showProgress = true, run = {
        val auction = auctionInfo.value
        val entity = service.reqBuyDutchGoods(auction!!.id)
        if (entity.isSuccess) {
            startActivity(UnPaidOrderDetailActivity.newIntent(entity.data!!.orderSn))
            // With no linked pageViewModel, the order screen still opens, but the room's counters,
            // deposit and unpaid orders are not refreshed.
            pageViewModel?.room?.incrementRePlayCount()
            pageViewModel?.loadDepositInfo()
            pageViewModel?.checkUnpaidOrders()
        } else if (entity.retn == 13001) {
            startActivity(RechargeDepositAct.createIntent(auctionInfo.value!!.liveId))
        }
        postDismiss()
    })

    fun postAuctionInfo(info: AuctionBean) {
        auctionInfo.value = info
    }
}
