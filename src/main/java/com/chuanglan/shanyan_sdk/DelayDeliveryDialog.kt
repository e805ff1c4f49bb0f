/*
 * Holds the state behind a delayed-delivery dialog: the chosen option (7 or 15 days), the deadline
 * text shown for it, and the submit action. Setting order stores its last delivery time, and
 * deadlineText adds the chosen delay to that time. On submit, a null order sends one batch request
 * for orderSnList; otherwise a single request is sent for that order. On success it shows a toast,
 * notifies others through listener.refreshList or EventBus event 124, and dismisses.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.LiveData
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.NewOrderDetailBean
import com.zentarex.yj.common.bean.order.BatchDelayReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.order.OrderRepository
import org.greenrobot.eventbus.EventBus

class DelayDeliveryDialog : ServiceHolder<OrderRepository>()  {

    private var deliverTimeMillis = 0L
    var order: NewOrderDetailBean? = null
        set(value) {
            field = value
            // A null order resets the base time to 0, so the deadline would then count from the
            // epoch.
            deliverTimeMillis = if (value == null) 0L else FormatUtils2.parseDateWithPattern(value!!.lastDeliverTime, "yyyy-MM-dd HH:mm:ss")
        }
    var listener: BatchShipViewModel? = null
    var orderSnList: ArrayList<String>? = null
    val selectedDay = MutableLiveData(R.id.day7)

    val deadlineText: LiveData<String> = selectedDay.map {
        // 15天或7天的毫秒数
        val delay = if(it ==null || it!!!=R.id.day7) 1296000000L else 604800000L
        // The pattern is set on each mapping, before formatting, so the text always comes out as
        // yyyy.MM.dd HH:mm.
        FormatUtils2.setDatePattern("yyyy.MM.dd HH:mm")
        FormatUtils2.formatDate(deliverTimeMillis + delay);
    }

    val submitClicker: SyncClicker = SyncClicker(this, true) {
        // Uses the same rule as deadlineText, so the days sent match the deadline the user saw.
        val days = if(selectedDay.value==null || selectedDay.value!!!=R.id.day7) 15 else 7
        if(order == null) {
            // 批量延迟发货
            val result = service.reqBatchDelayDelivery(ReqEntity(BatchDelayReq(orderSnList, days)))
            if (result.isSuccess) {
                listener?.refreshList()
                ShortToastHelper.show("申请成功，等待买家同意")
                hideProgress()
                dismiss()
            }
        }else {
            // 延迟发货
            val result = service.applyDelayDelivery(order!!.orderSn, days)
            if (result.isSuccess) {
                // 提交成功
                ShortToastHelper.show("申请成功，等待买家同意")
                // Updates the shared order before posting, so event subscribers see the new delay
                // days.
                order?.delayDeliverDays = days
                EventBus.getDefault().post(EventMessage2.create(124, order))
                hideProgress()
                dismiss()
            }
        }
    }

}
