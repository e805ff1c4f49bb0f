/*
 * Loads the deposit info of one live room into depositInfo for observers. Setting liveId starts
 * the request, so the id must be assigned before data appears. The two click listeners open the
 * recharge screen for the current liveId and the buyer order list.
 */
package com.zentarex.yj.live.dutch

import androidx.lifecycle.viewModelScope
import android.view.View
import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.common.bean.live.DutchDepositInfo
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.order.orderList.AuctionOrderActivity
import kotlinx.coroutines.launch

class DutchDepositViewModel2: ServiceHolder<LiveRepository>(){
    val depositInfo = MutableLiveData<DutchDepositInfo>()
    val rechargeClickListener = View.OnClickListener {
        startActivity(RechargeDepositAct.createIntent(liveId))
    }
    val orderClickListener = View.OnClickListener {
        startActivity(AuctionOrderActivity.newIntent(0, "buyer"))
    }
    /**
     * Every assignment reloads, even when the value is unchanged.
     */
    var liveId = 0
    set(value) {
        field = value
        loadDepositInfo()
    }

    fun loadDepositInfo(){
        this.viewModelScope.launch {
            val entity = service.reqDutchDepositInfo(liveId)
            // A failed request posts nothing, so observers keep the previous value.
            if (entity.isSuccess) {
                depositInfo.postValue(entity.data)
            }
        }
    }
}
