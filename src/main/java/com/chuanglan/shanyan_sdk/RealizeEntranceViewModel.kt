package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.realize.RealizeRepository
import com.zentarex.yj.realize.extremelyFast.ExtremelyFastActivity
import kotlinx.coroutines.launch

/**
 * The sell-goods page: an appraisal to sell through, going live, and putting an appraised
 * collection up for resale or consignment. The two listings first look for appraised collections;
 * with none the page offers an appraisal.
 */
class RealizeEntranceViewModel : ServiceHolder<RealizeRepository>() {
    private val appraiseEvent = MutableLiveData<OneTimeSignal>()
    private val liveEvent = MutableLiveData<OneTimeSignal>()
    private val failEvent = MutableLiveData<OneTimeSignal>()
    private val listType = MutableLiveData<String>()

    /** An appraisal is offered. */
    fun appraisalOffered(): LiveData<OneTimeSignal> = appraiseEvent

    /** Going live was asked for. */
    fun liveRequested(): LiveData<OneTimeSignal> = liveEvent

    /** The look for appraised collections failed. */
    fun collectionLookupFailed(): LiveData<OneTimeSignal> = failEvent

    /** The listing type to choose a collection for, or "" when there is no appraised collection. */
    fun listTypeToChoose(): LiveData<String> = listType

    private fun listCollections(type: String) {
        viewModelScope.launch {
            val entity = service.reqAppreList(1, 10, 1, 3, 1)
            if (entity.isSuccess) {
                listType.value = if (entity.data.isNullOrEmpty()) "" else type
            } else {
                failEvent.value = OneTimeSignal()
            }
        }
    }

    val appraiseClick = AuthClicker {
        appraiseEvent.value = OneTimeSignal()
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnSellGoodsPublicTask))
    }

    val liveClick = AuthClicker {
        liveEvent.value = OneTimeSignal()
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnSellGoodsOpenLive))
    }

    val resellClick = AuthClicker {
        listCollections("resale")
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnSellGoodsResell))
    }

    val youpinClick = AuthClicker {
        listCollections("youpin")
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnSellGoodsYoupin))
    }

    val realizeClick = View.OnClickListener {
        startActivity(ExtremelyFastActivity.createIntent())
    }
}
