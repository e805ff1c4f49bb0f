package com.chuanglan.shanyan_sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.AuctionMeetingList
import com.zentarex.yj.common.bean.auction.MeetingSectionWrap
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo

/**
 * A meeting section (专场合集): its title and colours, and its meetings, all from one request.
 */
class xa3 : BaseListViewModel<AuctionRepository>() {
    private var sectionId = 0
    private val meetings = BindingListAdapter<AuctionMeetingList.Bean>(this, R.layout.list_outer_auction)
    private val section = MutableLiveData<MeetingSectionWrap>()

    /** The section to show; set before the first load. */
    fun l(id: Int) {
        sectionId = id
    }

    /** The section's meetings. */
    fun j(): BindingListAdapter<AuctionMeetingList.Bean> = meetings

    /** The section once loaded: title and background colour. */
    fun k(): LiveData<MeetingSectionWrap> = section

    /** Shares the section with the title, text and image the server gave; nothing before it loads. */
    fun m() {
        section.value?.let {
            val url = ox7.buildOtherUrl("meetingSection?sectionId=$sectionId").toString()
            showFragment(ShareDialog.newInstance(ShareInfo(url, it.shareImage, it.shareTitle, it.shareDesc)))
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        meetings.setAutoLoad(refresh)
        val res = service.reqMeetingSectionDetail(sectionId)
        val wrap = res.data
        if (res.isSuccess && wrap != null) {
            section.value = wrap
            // The section comes whole: no further page.
            meetings.setLoadedData(wrap.meetingList, false)
        } else {
            meetings.onLoadFailed()
        }
    }
}
