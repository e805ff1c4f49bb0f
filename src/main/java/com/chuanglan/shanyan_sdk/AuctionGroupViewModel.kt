package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionGroupInfoBean
import com.zentarex.yj.common.bean.auction.DepositInfo
import com.zentarex.yj.common.bean.auction.WTPMeeting
import kotlinx.coroutines.launch

/**
 * One meeting's group as its WTP pages see it: the group's info and the meeting's deposit, which
 * bidding needs.
 */
class AuctionGroupViewModel : ServiceHolder<AuctionRepository>() {
    lateinit var meeting: WTPMeeting

    val groupInfo = MutableLiveData<AuctionGroupInfoBean>()

    var depositInfo: DepositInfo? = null

    /** The header's state text, from the group's meetingStatus once it is loaded. */
    val status = ObservableField<String>()

    /** The header's close icon leaves the page. */
    val closeGroupInfoListener = View.OnClickListener { finish() }

    fun start(meeting: WTPMeeting) {
        this.meeting = meeting
        loadGroup()
    }

    /**
     * A failed request keeps what was loaded before.
     */
    fun loadGroup() {
        viewModelScope.launch {
            val info = service.reqMeetingGroup(meeting.groupId)
            if (info.isSuccess) {
                groupInfo.value = info.data
                status.set(when (info.data?.meetingStatus) {
                    0 -> "预展中"
                    1 -> "竞拍中"
                    2 -> "已结束"
                    3 -> "委托中"
                    4 -> "委托截止"
                    else -> ""
                })
            }
        }
        viewModelScope.launch {
            val deposit = service.reqDeposit(meeting.meetingId)
            if (deposit.isSuccess) depositInfo = deposit.data
        }
    }
}
