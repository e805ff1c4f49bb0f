package com.zentarex.yj.live.dutch

import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity

class BuyDutchViewModel: ServiceHolder<LiveRepository>() {
    val auctionInfo = MutableLiveData<AuctionBean>()
    /**
     * May stay null: the purchase still runs, but the room is not refreshed afterwards.
     */
    var pageViewModel: DutchRoomViewModel? = null
    val buyClicker = SyncClicker(this, isModal = true, request = {
        val auction = auctionInfo.e()
        val entity = service.reqBuyDutchGoods(auction!!.id)
        if (entity.isSuccess) {
            // After a successful purchase the unpaid order opens, then the room's count, deposit
            // and unpaid-order state are reloaded.
            startActivity(UnPaidOrderDetailActivity.createIntent(entity.data!!.orderSn))
            pageViewModel?.liveRoom?.incrementRePlayCount()
            pageViewModel?.loadDepositInfo()
            pageViewModel?.checkUnpaidOrders()
        } else if (entity.retn == 13001) {
            startActivity(RechargeDepositAct.launcher.createIntent(auctionInfo.e()!!.liveId))
        }
        postDismiss()
    })

    fun postAuctionInfo(info: AuctionBean) {
        auctionInfo.o(info)
    }
}
