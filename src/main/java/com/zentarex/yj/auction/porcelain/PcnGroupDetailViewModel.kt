/*
 * Backs a porcelain group detail screen: init takes the group passed in and its id, and loadData
 * then fetches the group header, its category list and pages of goods into goodsAdapter. The
 * category and sort choices held in classifyIndex and subClassifyIndex shape each goods request.
 * Click listeners read the current groupInfo to share it as a WeChat mini program link, open the
 * company's meeting list or open search, and each also reports the click to analytics.
 */
package com.zentarex.yj.auction.porcelain

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionGoodsAllClassfyBean
import com.zentarex.yj.common.bean.porcelain.CompanyInfo
import com.zentarex.yj.common.bean.porcelain.GoodsInfo
import com.zentarex.yj.common.bean.porcelain.GoodsReq
import com.zentarex.yj.common.bean.porcelain.GroupInfo
import com.zentarex.yj.common.bean.porcelain.MeetingInfo
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.offlineLiveauction.search.SearchAuctionActivity
import com.zentarex.yj.wxapi.utils.WxUtils

class PcnGroupDetailViewModel: BaseListViewModel<AuctionRepository>() {
    /**
     * Current group header; init seeds it, each refresh replaces it only when the detail request
     * returns data, and every click handler reads it.
     */
    val groupInfo = MutableLiveData<GroupInfo>()
    private var meetingInfo:MeetingInfo? = null
    /**
     * Holds a category id, not a list position: loadData matches it against
     * AuctionGoodsAllClassfyBean.id, and 0 means no category filter.
     */
    var classifyIndex = 0
    /**
     * 0 is sent unchanged as sort 0, with no offset added.
     */
    var subClassifyIndex = 0


    /**
     * Every request in loadData is keyed by this, so it must be set, normally through init, before
     * the first load.
     */
    var groupId = ""
    val goodsAdapter = BindingListAdapter<GoodsInfo>(this, R.layout.list_pcn_goods2)
    /**
     * loadData resolves classifyIndex to a name through this list, so a category chosen before the
     * list loads, or an id with no match, is sent as a null name and the goods are unfiltered.
     */
    val classifyList = MutableLiveData<List<AuctionGoodsAllClassfyBean>>()

    // On refresh the group header and its categories are reloaded first, then the next page of
    // goods is requested.
    override suspend fun loadData(refresh: Boolean) {
        if (refresh) {
            service.reqPorcelainGroupDetail(groupId).data?.let { groupInfo.postValue(it) }
            service.reqPorcelainGroupCategory(groupId).data?.list?.let { classifyList.postValue(it) }
        }
        goodsAdapter.setAutoLoad(refresh)
        // The sort popup's ids 1 and 2 are the request's price orders 3 and 4; a chosen category
        // goes by its name.
        val req = GoodsReq(pgNo = goodsAdapter.getNextPageIndex(), groupId = groupId,
                sort = if (subClassifyIndex == 0) 0 else subClassifyIndex + 2,
                classfyName = if (classifyIndex == 0) null else classifyList.value?.find { it.id == classifyIndex }?.name)
        val ret = service.reqPorcelainGoodsList(ReqEntity(req))

        // A response with no data body passes a null list to the adapter.
        goodsAdapter.onLoadResult(ret.isSuccess, ret.data?.list)
    }


    val shareListener = View.OnClickListener {
        share(it)
    }
    @SensorsDataInstrumented
    fun share(v: View){
        val sharePage = "group"
        // Without a loaded group nothing is shared, yet the share event below is still posted and
        // the click still tracked.
        groupInfo.getValue()?.let{
            val shareInfo = ShareInfo("",
                    it.images,
                    it.shareDesc,
                    it.shareDesc)
            // The mini program path uses the loaded group's own id rather than the groupId field.
            val path = WxUtils.specialPerformancePath(it.groupId)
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

    val companyClickListener = View.OnClickListener {
        openMeetingList(it)
    }

    @SensorsDataInstrumented
    fun openMeetingList(view: View) {

        groupInfo.getValue()?.let {
            // Only the company name and code are carried over; nothing opens until the group
            // header has arrived.
            startActivity(MeetingListAct.createIntent(CompanyInfo(it.companyName,it.companyCode)))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    val searchClickListener = View.OnClickListener {
        openSearch(it)
    }

    @SensorsDataInstrumented
    fun openSearch(view: View) {
        groupInfo.getValue()?.let {
            // The name comes from the loaded header and the id from groupId; nothing opens before
            // the header exists.
            startActivity( SearchAuctionActivity.createIntent(1, it.groupName, groupId))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun init(data:GroupInfo, meetingInfo: MeetingInfo?){
        // postValue delivers later on the main thread, so groupInfo.value can still be stale right
        // after init; groupId is assigned directly so a load that follows at once already sees it.
        this.groupInfo.postValue(data)
        this.meetingInfo = meetingInfo
        groupId = data.groupId
    }

}
