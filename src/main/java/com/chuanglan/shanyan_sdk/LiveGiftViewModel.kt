package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.bean.live.GiftBean
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import kotlinx.coroutines.launch

/**
 * View model of the credit-gift dialog (LiveCreditGiftDialog, layout live_credit_gift): the count
 * text that its binding shows, the room the gifts go to, and the give action of each gift.
 */
class LiveGiftViewModel : ServiceHolder<LiveRepository>() {
    /** What the dialog's host does when a gift is picked or "give more" is tapped. */
    interface GiftCallback {
        fun onItemSelected()
        fun onGiveMore()
    }

    private val number = ObservableField<String>()
    var giftCallback: GiftCallback? = null

    fun getNumber(): ObservableField<String> = number

    var liveId = 0
        private set

    fun setLiveId(id: Int) {
        liveId = id
    }

    /**
     * A tap on a gift sends one of it to the room (score/buyLiveGift); each gift that went through
     * adds one to the gift's count ("x1", "x2" …) and pulses its animation view.
     */
    fun createGiveListener(gift: GiftBean, ckFrame: View, vAnim: View): View.OnClickListener {
        var sent = 0
        return View.OnClickListener {
            viewModelScope.launch {
                val result = try {
                    service.sendLiveGift(liveId, gift.id, 1)
                } catch (e: Exception) {
                    null
                }
                if (result != null && result.isSuccess) {
                    gift.setCount(++sent)
                    vAnim.scaleX = 1.3f
                    vAnim.scaleY = 1.3f
                    vAnim.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
                } else {
                    ShortToastHelper.show(result?.desc ?: "网络连接异常")
                }
            }
        }
    }
}
