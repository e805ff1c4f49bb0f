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
 * The seller's request to ship the order of its detail screen later: 7 or 15 days past the
 * current deadline (7 chosen first), each shown with the deadline it gives. A sent request
 * stores the days on the order and tells the screen (event 124 with the order) so it shows the
 * pending request. (The same steps as the DelayDeliveryDialog model in src/unbuilt.)
 */
class kx1 : DialogFragment() {
    private var days = 7

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val order = (requireActivity() as BaseOrderDetailActivity).orderDetail
        val deadline = FormatUtils2.parseDateWithPattern(order.lastDeliverTime, "yyyy-MM-dd HH:mm:ss")
        FormatUtils2.setDatePattern("yyyy.MM.dd HH:mm")
        val choices = arrayOf<CharSequence>(
            "延期7天（" + FormatUtils2.formatDate(deadline + 604800000L) + "前发货）",
            "延期15天（" + FormatUtils2.formatDate(deadline + 1296000000L) + "前发货）",
        )
        return AlertDialog.Builder(requireContext())
            .setTitle("申请延期发货")
            .setSingleChoiceItems(choices, 0) { _, which -> days = if (which == 0) 7 else 15 }
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> applyDelay(order, days) }
            .create()
    }

    private fun applyDelay(order: NewOrderDetailBean, days: Int) {
        requireActivity().lifecycleScope.launch {
            val res = ServiceLocator.getService(OrderRepository::class.java)
                .applyDelayDelivery(order.orderSn, days)
            if (res.isSuccess) {
                cg7.q("申请成功，等待买家同意")
                order.delayDeliverDays = days
                EventBus.getDefault().post(wu4.b(124, order))
            }
        }
    }
}
