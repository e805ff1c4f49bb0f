/*
 * Pages a company's meeting list into adapter through loadData, offers a WeChat mini-program share
 * of that company, and jumps from a meeting to its first group. The adapter supplies the next page
 * index and receives each result, so the paging state lives there. Sharing uses whatever items are
 * loaded at that moment.
 */
package com.zentarex.yj.auction.porcelain

import androidx.lifecycle.viewModelScope
import android.content.Context
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.porcelain.MeetingInfo
import com.zentarex.yj.common.bean.porcelain.MeetingReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.wxapi.utils.WxUtils
import kotlinx.coroutines.launch

class PorcelainMeetViewModel : BaseListViewModel<AuctionRepository>() {
    /**
     * Must be set before loading, since each page request copies it.
     */
    var companyCode = ""
    var shareTitle =""

    val adapter = BindingListAdapter<MeetingInfo>(this, R.layout.list_pcn_meet)

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val req = MeetingReq(adapter.getNextPageIndex())
        req.companyCode = companyCode
        val result = service.reqPorcelainMeetingList(ReqEntity(req))
        // When the response has no data, the list passed here is null.
        adapter.onLoadResult(result.isSuccess, result.data?.list)
    }

    fun share(context: Context) {
        // The cover is the first loaded item's images as text, or an empty string when no item is
        // loaded or its images are null.
        val shareInfo = ShareInfo( "","${adapter.getItems().getOrNull(0)?.images?:""}",shareTitle,"上示例找云库，机构拍卖藏品全知晓")
        shareInfo.setMiniProgramParas(true, WxUtils.auctionInstitutionsPath(companyCode))
        WxUtils.shareToMiniProgramAlt(context,shareInfo)

        val extra = UserEventExtra()
        extra.sharePath = "wechat"
        extra.sharePage = "company"
        val event = UserEvent.newClickEvent(UserEventPoint.pcnShare)
        event.params = extra
        AppCommonUtils.postUserEvent(event)
    }

    fun openGroupDetail(meetingInfo: MeetingInfo) {
        showProgress()
        this.viewModelScope.launch {
            // the third argument keeps its default value
            val result = service.reqPorcelainGroupList(meetingInfo.meetingId, 1)
            val group = result.data?.list?.let { it.getOrNull(0) }
            // Only the first group is opened; with no groups nothing opens, yet the progress is
            // still hidden.
            if (group!=null) {
                startActivity(PcnGroupDetailAct.createIntent(group, null))
            }
            postHideProgress()
        }
    }
}
