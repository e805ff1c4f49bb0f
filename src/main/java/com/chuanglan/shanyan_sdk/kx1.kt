package com.chuanglan.shanyan_sdk

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.zentarex.yj.common.bean.NewOrderDetailBean
import com.zentarex.yj.order.OrderRepository
import com.zentarex.yj.order.orderdetail.BaseOrderDetailActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The seller's request to ship an order later, opened from its order detail screen: it asks for
 * the delay the order allows (delayDeliverDays) and, once sent, tells the screen (event 124 with
 * the order number and the days) so it shows the pending request.
 */
class kx1 : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val order = (requireActivity() as BaseOrderDetailActivity).orderDetail
        return AlertDialog.Builder(requireContext())
            .setTitle("申请延期发货")
            .setMessage("申请延期${order.delayDeliverDays}天发货，需买家同意")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> applyDelay(order) }
            .create()
    }

    private fun applyDelay(order: NewOrderDetailBean) {
        val host = requireActivity()
        host.lifecycleScope.launch {
            val res = ServiceLocator.getService(OrderRepository::class.java)
                .applyDelayDelivery(order.orderSn, order.delayDeliverDays)
            if (res.isSuccess) {
                cg7.q("已申请延期发货")
                val applied = NewOrderDetailBean().apply {
                    orderSn = order.orderSn
                    delayDeliverDays = order.delayDeliverDays
                }
                EventBus.getDefault().post(wu4.b(124, applied))
            }
        }
    }
}
