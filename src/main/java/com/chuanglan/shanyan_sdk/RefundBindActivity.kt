/*
 * Holds state for binding a refund address. A refund click opens a dialog, and a SyncClicker sends
 * address, mode and amount to the order service.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.common.bean.event.OrderEvent
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.order.OrderRepository
import org.greenrobot.eventbus.EventBus

class RefundBindActivity : ServiceHolder<OrderRepository>() {
    var mode = 0
    val amount = MutableLiveData("0")
    var address = ""
    val onRefundClick = View.OnClickListener {
        showFragment(
            KeepPriceDialog.newInstance()
        )
    }

    val syncClicker = SyncClicker(this, true) {
        // Scales the amount by 100, so "12" becomes 1200. The !! throws if the LiveData holds
        // null.
        val money = FormatUtils2.parseIntOrZero(amount.value!!).toLong() * 100
        val resp = service.reqRefundBindAddress(address, mode, money)
        // Only success posts the event and closes the screen.
        if (resp.isSuccess) {
            EventBus.getDefault().post(OrderEvent(5, 1))
            finish()
        }
    }
}
