package com.chuanglan.shanyan_sdk

import android.view.View
import com.zentarex.yj.realize.RealizeRepository
import com.zentarex.yj.realize.treasureRealizationList.RTListActivity
import com.zentarex.yj.tab3.search.AppraiseSearchActivity

class RealizeChoiceDialog : ServiceHolder<RealizeRepository>() {

    val resultEvent = ValueEvent<NoOpActivityCallback>()
    fun requestAppraisals() {
        taskScope.launchTask {
            val it = service
            val t = it.reqAppreList(1, 10, 1, 3, 1)
            // A failed response is ignored: the dialog stays open and nothing is emitted.
            t.takeIf { it.isSuccess() }?.let {
                dismiss()
                // An empty list emits resultEvent instead of opening the list screen.
                if (it.data!!.isNotEmpty()) {
                    startActivity(RTListActivity.createListIntent(it.data!!))
                } else {
                    resultEvent.update(NoOpActivityCallback())
                }
            }
        }
    }



    val listClickListener = View.OnClickListener {
        // Taps rejected by ClickUtil start no request.
        if (ClickUtil.isClickAllowed()) {
            requestAppraisals()
        }
    }

    val searchClickListener = View.OnClickListener {
        if (ClickUtil.isClickAllowed()) {
            dismiss()
            val intent = AppraiseSearchActivity.getStartIntentWithRoute("Realization_Fidelity_Collections")
            startActivity(intent)
        }
    }

    val closeClickListener = View.OnClickListener {
        dismiss()
    }

}
