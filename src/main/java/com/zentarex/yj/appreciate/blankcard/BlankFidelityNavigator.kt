/*
 * Opens the right screen for a blank fidelity card number. After rejecting an empty number, it
 * queries the AuctionRepository on the main dispatcher in AppScope and posts the returned card
 * number on EventBus with code 141. It then routes by the card's status to the report screen, a
 * toast or the card editing screen. A failed request, or a status other than 0, -1 or -2, does
 * nothing.
 */
package com.zentarex.yj.appreciate.blankcard

import com.chuanglan.shanyan_sdk.AppScope
import kotlinx.coroutines.Dispatchers
import com.chuanglan.shanyan_sdk.ServiceLocator
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.EventMessage2
import kotlinx.coroutines.launch
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.App
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.order.appraisalreport.PTBZJDActivity
import org.greenrobot.eventbus.EventBus

object BlankFidelityNavigator {
    fun openBlankFidelity(fidelityNo: String?, source: String? , isList: Boolean) {
        if (fidelityNo.isNullOrEmpty()) {
            ShortToastHelper.show("无效保真卡")
            return
        }
        AppScope.launch(Dispatchers.Main) {
            val service : AuctionRepository = ServiceLocator.getService(AuctionRepository::class.java)
            // isList is sent as 1 for true and 0 for false.
            val res = service.reqBlankFidelityNo(fidelityNo, if (isList) 1 else 0)
            if (res.isSuccess) {
                // The !! throws if a successful response has null data.
                val bean = res.data!!
                if (!bean.fidelityNo.isNullOrEmpty()) {
                    EventBus.getDefault().post(EventMessage2.create(141, bean.fidelityNo))
                }
                val context = (BaseApplication.getInstance() as App)
                // Route by the card's status: 0 opens the report, -1 has no report, -2 is an unused card
                when(bean.status) {
                    0 ->
                        context.startActivity(PTBZJDActivity.newIntentWithRoute(bean, source))
                    -1 ->
                        ShortToastHelper.show("未查到该鉴真报告")
                    -2 -> {
                        if (source == "Realization_Fidelity_Collections") {
                            ShortToastHelper.show("保真卡未使用")
                        } else {
                            // The edit screen gets the caller's fidelityNo, not bean.fidelityNo.
                            context.startActivity(EditFidelityCardActivity.createIntent(fidelityNo))
                        }
                    }
                }
            }
        }
    }
}
