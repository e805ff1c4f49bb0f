/*
 * Backs a complaint form. loadAppeal fills the option adapter with option texts, preselects the
 * flagged ones and copies in any earlier text and the refused flag. Submitting maps the chosen
 * texts back to option ids, sends them through the service and, on success, posts a refresh event,
 * hides the keyboard and dismisses. adp must be assigned and loadAppeal called before a submit,
 * since adp and options are both lateinit.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zentarex.yj.appreciate.home.AppreRepository
import com.zentarex.yj.common.bean.AppraisalDetailBean
import com.zentarex.yj.common.bean.auction.AddAppealReq
import com.zentarex.yj.common.bean.event.RefreshEvent
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker
import org.greenrobot.eventbus.EventBus

class AppealViewModel : ServiceHolder<AppreRepository>() {
    val request = AddAppealReq()
    lateinit var adp: BaseAdapter2<String>

    val content = ObservableField("")

    val contentCount = ObservableField("0/50")

    val empty = ObservableField(false)

    val refused = ObservableField(false)

    val textWatcher = TextViewBindingAdapter.OnTextChanged { sequence: CharSequence, start: Int, before: Int, count: Int ->
        onTextChanged(sequence, start, before, count)
    }

    val submitClicker = SyncClicker(this) {
        val collection = adp.selectedItems
        // With nothing selected, a toast is shown and nothing is sent.
        if (collection.isNullOrEmpty()) {
            ShortToastHelper.show("请选择投诉项")
            return@SyncClicker
        }
        val s = content.get()!!
        // Options are matched by their text, so two options with the same text would both send
        // their ids.
        request.optionList = options.filter { adp.selectedItems.contains(it.text) }.map { it.id }
        request.context = s
        val res = service.reportAppraisal(ReqEntity(request))
        // A failed result does nothing visible here, and the form stays open.
        if (res.isSuccess) {
            EventBus.getDefault().post(RefreshEvent(1))
            ShortToastHelper.show("提交成功")
            AppCommonUtils.hideSoftInputFromApp(it)
            postDismiss()
        }
    }

    val cancelClickListener = View.OnClickListener {
        dismiss()
    }

    fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // Only counts characters: 12 typed characters show "12/50". Nothing here stops input past
        // 50.
        contentCount.set("${sequence.length}/50")
    }

    lateinit var options: List<AppraisalDetailBean.ReportOption>

    fun loadAppeal(bean: AppraisalDetailBean.AppealBean, taskId: Int) {
        request.taskId = taskId
        refused.set(bean.refused)
        options = bean.option
        // A null content leaves the current text as it is.
        bean.content?.let {
            content.set(it)
        }
        adp.setLoadedData(options.map { it.text } as List<String>, false)
        options.filter { it.isSelected == 1 }.forEach {
            adp.selectByItem(it.text)
        }
        // Stays true only when no option came back preselected.
        empty.set(adp.selectedItems.isEmpty())
    }
}
