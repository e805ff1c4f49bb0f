/*
 * Collects a satisfied or dissatisfied rating, with reasons, for one appraisal task and submits
 * it. The host must bind both option adapters before calling initData. initData fills the adapters
 * with option texts, reselects options already marked, and picks the opening side. The two click
 * listeners switch choiceFirst between sides. On submit, only the chosen side's ticked texts are
 * mapped back to option ids and sent. A successful reply posts RefreshEvent(1), shows a toast and
 * dismisses the dialog.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import com.zentarex.yj.appreciate.home.AppreRepository
import com.zentarex.yj.common.bean.AppraisalDetailBean
import com.zentarex.yj.common.bean.auction.AddSatisReq
import com.zentarex.yj.common.bean.event.RefreshEvent
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker
import org.greenrobot.eventbus.EventBus

/**
 * The expert rating dialog: the user picks satisfied (choiceFirst) or dissatisfied, ticks the
 * reasons of that side and sends them with the task id.
 */
class ExpertCommentViewModel : ServiceHolder<AppreRepository>() {
    /**
     * This one request object is reused: taskId, isSatisfied and optionList are overwritten on
     * each submit.
     */
    val request = AddSatisReq()
    lateinit var goodAdp: BaseAdapter2<String>
    lateinit var badAdp: BaseAdapter2<String>
    var goodOptions: List<AppraisalDetailBean.ReportOption> = emptyList()
    var badOptions: List<AppraisalDetailBean.ReportOption> = emptyList()

    /** True while the satisfied side is chosen. */
    val choiceFirst = ObservableField(true)

    val primaryClickListener = View.OnClickListener { choiceFirst.set(true) }

    val secondaryClickListener = View.OnClickListener { choiceFirst.set(false) }

    fun bindGoodAdapter(adp: BaseAdapter2<String>) {
        goodAdp = adp
    }

    fun bindBadAdapter(adp: BaseAdapter2<String>) {
        badAdp = adp
    }

    /**
     * Requires bindGoodAdapter and bindBadAdapter first, because reading an unset lateinit adapter
     * throws UninitializedPropertyAccessException.
     */
    fun initData(eva: AppraisalDetailBean.EvaluateBean, taskId: Int) {
        request.taskId = taskId
        goodOptions = eva.satisfied?.option ?: emptyList()
        badOptions = eva.dissatisfied?.option ?: emptyList()
        goodAdp.setLoadedData(goodOptions.map { it.text }, false)
        badAdp.setLoadedData(badOptions.map { it.text }, false)
        // Options whose isSelected is 1 are reselected by their text.
        goodOptions.filter { it.isSelected == 1 }.forEach { goodAdp.selectByItem(it.text) }
        badOptions.filter { it.isSelected == 1 }.forEach { badAdp.selectByItem(it.text) }
        // The dissatisfied side opens only when its isSelected is 1; a missing dissatisfied block
        // leaves the satisfied side chosen.
        choiceFirst.set(eva.dissatisfied?.isSelected != 1)
    }

    val submitClicker = SyncClicker(this) {
        // A null value in choiceFirst counts as satisfied.
        val satisfied = choiceFirst.get() != false
        val adp = if (satisfied) goodAdp else badAdp
        val options = if (satisfied) goodOptions else badOptions
        request.isSatisfied = if (satisfied) 1 else 0
        // Matching is by text. For example, options [{id 3, "A"}, {id 5, "B"}] with "B" ticked
        // give optionList [5].
        request.optionList = options.filter { adp.selectedItems.contains(it.text) }.map { it.id }
        val res = service.reportEvaluate(ReqEntity(request))
        // On failure nothing is shown and the dialog stays open.
        if (res.isSuccess) {
            EventBus.getDefault().post(RefreshEvent(1))
            ShortToastHelper.show("提交成功")
            postDismiss()
        }
    }
}
