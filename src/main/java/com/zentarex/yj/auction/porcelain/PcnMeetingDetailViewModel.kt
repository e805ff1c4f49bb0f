/*
 * Backs a porcelain meeting detail screen: updateMeeting seeds the header and meetingId, and
 * loadData then refreshes the header and pages the meeting's groups into groupAdapter. Tapping a
 * group opens its detail screen with the current meeting attached. The share and company listeners
 * read the same meetingInfo to share a WeChat mini program link or open the company's meeting
 * list, and both track the click.
 */
package com.zentarex.yj.auction.porcelain

import android.view.View
import com.norvonor.recycler.ClickAction
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.porcelain.CompanyInfo
import com.zentarex.yj.common.bean.porcelain.GroupInfo
import com.zentarex.yj.common.bean.porcelain.MeetingInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.wxapi.utils.WxUtils

class PcnMeetingDetailViewModel : BaseListViewModel<AuctionRepository>() {

    /**
     * Seeded by updateMeeting and replaced on refresh only when the detail request returns data.
     */
    val meetingInfo = MutableLiveData<MeetingInfo>()

    val groupAdapter = BindingListAdapter<GroupInfo>(this, R.layout.list_pcn_group)
    /**
     * Keys both requests in loadData, so updateMeeting must run before the first load.
     */
    var meetingId = ""

    val shareListener = View.OnClickListener {
        share(it)
    }

    val companyClickListener = View.OnClickListener {
        openMeetingList(it)
    }

    val itemClickListener = ClickAction<GroupInfo> { v, t -> openGroupDetail(v, t) }

    fun openGroupDetail(v: View, t: GroupInfo) {
        // The meeting may still be null if no header has arrived; PcnGroupDetailViewModel.init
        // accepts a nullable meeting.
        startActivity(PcnGroupDetailAct.createIntent(t, meetingInfo.getValue()))
    }

    // On refresh the meeting header is reloaded first, then the next page of groups is requested.
    override suspend fun loadData(refresh: Boolean) {
        if (refresh) {
            service.reqPorcelainMeetDetail(meetingId).data?.let { meetingInfo.postValue(it) }
        }
        groupAdapter.setAutoLoad(refresh)
        // Groups are paged by the adapter's next page index, and a response with no data body
        // hands a null list to onLoadResult.
        val ret = service.reqPorcelainGroupList(meetingId, groupAdapter.getNextPageIndex())
        groupAdapter.onLoadResult(ret.isSuccess, ret.data?.list)
    }

    @SensorsDataInstrumented
    fun openMeetingList(view: View) {
        // Does nothing until the meeting header is known, but the click is tracked either way.
        meetingInfo.getValue()?.let {
            startActivity(MeetingListAct.createIntent(CompanyInfo(it.companyName,it.companyCode)))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun share(v: View){
        val sharePage = "meeting"
        // With no meeting loaded nothing is shared, but the share event is still posted with page
        // meeting.
        meetingInfo.getValue()?.let{
            val shareInfo = ShareInfo("",
                    it.images,
                    it.shareDesc,
                    it.shareDesc)
            // The link is built from the loaded meeting's own meetingId.
            val path = WxUtils.auctionIndexPath(it.meetingId)
            shareInfo.setMiniProgramParas(true, path)
            WxUtils.shareToMiniProgramAlt(v.context, shareInfo)
        }

        val extra = UserEventExtra().apply {
            sharePath = "wechat"
            this.sharePage = sharePage
        }
        val event = UserEvent.newClickEvent(UserEventPoint.pcnShare)
        event.params = extra
        AppCommonUtils.postUserEvent(event)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun updateMeeting(data: MeetingInfo) {
        // postValue lands later on the main thread, so meetingId is set directly for a load that
        // follows at once.
        meetingInfo.postValue(data)
        meetingId = data.meetingId
    }
}
