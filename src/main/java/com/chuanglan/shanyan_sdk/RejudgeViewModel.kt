package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.listener.SyncClicker

/**
 * View model of RejudgeDialog (dialog_rejudge): the reason typed for a second appraisal of a task
 * is sent with the task id; once the server takes it the caller's callback runs and the dialog closes.
 */
class RejudgeViewModel : ServiceHolder<AuctionRepository>() {
    private var taskId = 0
    private var successCallback: (() -> Unit)? = null

    val content = ObservableField("")

    /** Length of the typed reason. */
    val label = ObservableField("0/200")

    val textWatcher = TextViewBindingAdapter.OnTextChanged { s, _, _, _ -> label.set("${s.length}/200") }

    val submitClicker = SyncClicker(this) {
        val res = service.reqRejudge(taskId, content.get()!!)
        if (res.isSuccess) {
            ShortToastHelper.show("提交成功")
            successCallback?.invoke()
            postDismiss()
        }
    }

    fun setTaskId(id: Int) {
        taskId = id
    }

    fun setSuccessCallback(callback: () -> Unit) {
        successCallback = callback
    }
}
