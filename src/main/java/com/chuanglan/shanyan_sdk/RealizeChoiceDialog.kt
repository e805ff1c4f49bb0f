/*
 * Backs a choice dialog with three listeners: fetch an appraisal list, open search, or close. The
 * list path runs the repository request in viewModelScope. On success, it dismisses, then either
 * opens the list screen with the results or, when empty, posts to resultEvent for an observer. A
 * failed request leaves the dialog open and posts nothing.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.realize.RealizeRepository
import com.zentarex.yj.realize.treasureRealizationList.RTListActivity
import com.zentarex.yj.tab3.search.AppraiseSearchActivity
import kotlinx.coroutines.launch

class RealizeChoiceDialog : ServiceHolder<RealizeRepository>() {

    val resultEvent = MutableLiveData<NoOpActivityCallback>()
    fun requestAppraisals() {
        viewModelScope.launch {
            val it = service
            val t = it.reqAppreList(1, 10, 1, 3, 1)
            t.takeIf { it.isSuccess() }?.let {
                dismiss()
                // A successful response carrying null data throws here.
                if (it.data!!.isNotEmpty()) {
                    startActivity(RTListActivity.createListIntent(it.data!!))
                } else {
                    resultEvent.value = NoOpActivityCallback()
                }
            }
        }
    }



    val listClickListener = View.OnClickListener {
        if (SpanUtils.isClickAllowed()) {
            requestAppraisals()
        }
    }

    val searchClickListener = View.OnClickListener {
        if (SpanUtils.isClickAllowed()) {
            dismiss()
            // The route string is passed as-is to the search screen's intent builder.
            val intent = AppraiseSearchActivity.getStartIntentWithRoute("Realization_Fidelity_Collections")
            startActivity(intent)
        }
    }

    val closeClickListener = View.OnClickListener {
        dismiss()
    }

}
