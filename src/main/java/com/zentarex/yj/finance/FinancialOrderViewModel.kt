/*
 * Fetches one financial order's detail by its serial number into observable fields for data
 * binding, and starts payment for it. setOrderSnAndLoad stores the serial and triggers the fetch,
 * which publishes the order and sets loaded to true on success. The pay listener launches payment
 * with the request code registered in init, and an OK result reloads the order and posts an event
 * bus message. Both click listeners read orderInfo, so they rely on an earlier successful load.
 */
package com.zentarex.yj.finance

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.zentarex.yj.common.bean.financial.FinancialOrderInfo
import com.zentarex.yj.main.pay.PayActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class FinancialOrderViewModel : ServiceHolder<FinancialRepository>() {

    var orderSn: String = ""
    var orderInfo: ObservableField<FinancialOrderInfo> = ObservableField()
    val loaded: ObservableField<Boolean> = ObservableField(false)

    /**
     * The same value is used both to register the result callback in init and to obtain the
     * launcher in payClickListener.
     */
    private val requestCode = 88

    init {
        //支付完成回调
        registerActivityResult(requestCode) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only an OK result refreshes the order; any other result leaves the current data
                // unchanged.
                loadOrderDetail()
                EventBus.getDefault().post(EventBusMessage.withCode(150))
            }
        }
    }

    fun loadOrderDetail() {
        viewModelScope.launch {
            // Uses whatever orderSn holds when the coroutine runs; a failed response leaves
            // orderInfo and loaded untouched.
            val entity = service.reqFinancialOrderDetail(orderSn)
            if (entity.isSuccess) {
                entity.data!!.let {
                    // A null flowNo is replaced with an empty string before the order is
                    // published.
                    if (it.flowNo == null) {
                        it.flowNo = ""
                    }
                }
                orderInfo.set(entity.data)
                loaded.set(true)
            }
        }
    }

    fun setOrderSnAndLoad(sn: String) {
        orderSn = sn
        loadOrderDetail()
    }

    /**
     * 点击商品详情
     */
    val detailClickListener = View.OnClickListener {
        orderInfo.get()?.let {
            startActivity(
                FinancialGoodsDetailAct.FinancialGoodsDetailNavigator.createIntent(
                    it.subjectId
                )
            )
        }
    }

    /**
     * 支付
     */
    val payClickListener = View.OnClickListener {
        // Precondition: a load must already have set orderInfo, otherwise the non-null assertion
        // throws.
        val orderInfo = orderInfo.get()!!
        val intent = PayActivity.createGoodsIntent(
            orderInfo.orderPrice, "subjectMatter", orderInfo.orderSn
        )
        val launcher = obtainResultLauncher(requestCode)
        // When no launcher comes back for this code, nothing is launched.
        launcher?.launch(intent)
    }
}
