package com.chuanglan.shanyan_sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.AuctionMeetingList
import com.zentarex.yj.common.bean.auction.MeetingSectionWrap
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.config.UserService

/**
 * A meeting section (专场合集): its title and colours, and its meetings, all from one request.
 */
class MeetingSectionViewModel : BaseListViewModel<AuctionRepository>() {
    private var sectionId = 0
    private val meetings = AuctionMeetingAdapter2(this, false)
    private val section = MutableLiveData<MeetingSectionWrap>()

    /** The section to show; set before the first load. */
    fun bindSection(id: Int) {
        sectionId = id
    }

    /** The section's meetings. */
    fun meetingAdapter(): AuctionMeetingAdapter2 = meetings

    /** The section once loaded: title and background colour. */
    fun loadedSection(): LiveData<MeetingSectionWrap> = section

    /** Shares the section with the title, text and image the server gave; nothing before it loads. */
    fun shareSection() {
        section.value?.let {
            val url = AppCommonUtils.buildOtherUrl("meetingSection?sectionId=$sectionId").toString()
            showFragment(ShareDialog.newInstance(ShareInfo(url, it.shareImage, it.shareTitle, it.shareDesc)))
        }
    }

    /** Follows a meeting's host, or unfollows one already followed; each row of that host changes on success. */
    fun toggleFollow(item: AuctionMeetingList.Bean) {
        val isFollow = item.isFollowed
        ServiceLocator.getService(UserService::class.java).reqFollowAnchor(item.userId, if (isFollow) 0 else 1)
            .subscribe(object : ResponseObserver<JsonObject>() {
                override fun onResult(data: JsonObject?, failCode: Int) {
                    if (failCode == 0) {
                        meetings.items.filter { it.userId == item.userId }.forEach {
                            it.setFollow(!isFollow)
                            meetings.notifyItemChanged(meetings.indexOfItem(it))
                        }
                    }
                }
            })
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
