package com.chuanglan.shanyan_sdk

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.common.bean.LiveApplyBean
import com.zentarex.yj.common.bean.auction.AnchorStatus
import com.zentarex.yj.common.bean.event.RefreshEvent
import com.zentarex.yj.common.bean.live.ApplyliveReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.LiveService
import com.zentarex.yj.live.YJLiveRoomAcitivity
import org.greenrobot.eventbus.EventBus

/**
 * View model of the start-live tips screen. anchorStatus is the anchor's status and applyRequest the live request the
 * apply screen filled in. An anchor whose room has the featured permission but has not paid for it
 * is asked to pay first (chargeRequired, the screen's charge dialog); paying (onChargePaid) or declining (applyLive(false)) goes
 * on to apply for the live (live/add), as the start button does when no fee is due. A live that
 * comes back with a chat room opens at once; either way the lists refresh and the screen closes.
 * couponReminder is the screen's coupon reminder.
 */
class CreateLiveTipsViewModel : ServiceHolder<LiveService>() {
    @JvmField
    var anchorStatus: AnchorStatus? = null

    @JvmField
    var applyRequest: ApplyliveReq? = null

    @JvmField
    val chargeRequired = MutableLiveData<OneTimeSignal>()

    @JvmField
    val couponReminder = MutableLiveData<Boolean>()

    private fun chargeDue(): Boolean = anchorStatus!!.isChosenLive() && !anchorStatus!!.isPaidLive()

    /** On opening: asks for the featured fee when it is due. */
    fun askChargeIfDue() {
        if (chargeDue()) {
            chargeRequired.value = OneTimeSignal()
        }
    }

    /** The start button: the fee first when it is due, else the live is applied for. */
    val startClick = View.OnClickListener {
        if (chargeDue()) {
            chargeRequired.value = OneTimeSignal()
        } else {
            applyLive(false)
        }
    }

    /** The featured fee has been paid. */
    fun onChargePaid() {
        applyLive(true)
    }

    /** Applies for the live; featured tells whether the featured fee was paid for it. */
    fun applyLive(featured: Boolean) {
        service.reqApplyLive(ReqEntity(applyRequest)).subscribe(object : ResponseObserver<LiveApplyBean>() {
            override fun onResult(data: LiveApplyBean?, code: Int) {
                if (code != 0) return
                if (data != null && !TextUtils.isEmpty(data.chatroomId)) {
                    startActivity(YJLiveRoomAcitivity.buildIntent(data.liveId))
                }
                val event = RefreshEvent()
                event.action = 1
                EventBus.getDefault().post(event)
                finish()
            }
        })
    }
}
