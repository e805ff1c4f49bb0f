/*
 * Loads one goods detail by id through the repository on viewModelScope, publishes it in detail
 * and feeds its extra attributes into attrAdapter. Each click handler reads the current detail
 * value and, only if one has arrived, opens the company meeting list, the group detail or the
 * meeting detail, or shares to a WeChat mini program. Every handler reports its click to analytics
 * whether or not detail was set. The home listener opens main tab 0 without needing detail.
 */
package com.zentarex.yj.auction.porcelain

import androidx.lifecycle.viewModelScope
import android.view.View
import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.porcelain.CompanyInfo
import com.zentarex.yj.common.bean.porcelain.GoodsDetailInfo
import com.zentarex.yj.common.bean.porcelain.PorcelainExtra
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.main.MainActivity
import com.zentarex.yj.wxapi.utils.WxUtils
import kotlinx.coroutines.launch

class PorcelainGoodsDetailViewModel : ServiceHolder<AuctionRepository>() {
    /**
     * Set as soon as loading starts, so it can name goods whose detail has not arrived yet or did
     * not load.
     */
    var goodsId = ""
    val detail = MutableLiveData<GoodsDetailInfo>()

    val attrAdapter = BindingListAdapter<PorcelainExtra>(this ,R.layout.list_pcn_goods_attr)

    fun loadGoodsDetail(id : String) {
        goodsId = id
        this.viewModelScope.launch {
            val result = service.reqPorcelainGoodsDetail(id)
            // When the response has no data, detail keeps any earlier value and the attribute list
            // is left unchanged.
            result.data?.let {
                // postValue hands the value to the main thread later, so detail.getValue may still
                // return the old value right after this line.
                detail.postValue(it)
                attrAdapter.setLoadedData(it.extraInfo, false)
            }
        }
    }
    @SensorsDataInstrumented
    private fun onCompanyClick(view: View) {
        detail.getValue()?.let {
            startActivity(MeetingListAct.createIntent(CompanyInfo(it.companyName, it.companyCode)))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    val companyClickListener = View.OnClickListener {
        onCompanyClick(it)
    }
    @SensorsDataInstrumented
    private fun onGroupClick(view: View) {
        detail.getValue()?.let {
            startActivity(PcnGroupDetailAct.createIntentById(it.groupId))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    val groupClickListener = View.OnClickListener {
        onGroupClick(it)
    }
    @SensorsDataInstrumented
    private fun onMeetingClick(view: View) {
        detail.getValue()?.let {
            startActivity(PcnMeetDetailAct.createIntentById(it.meetingId))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    val meetingClickListener = View.OnClickListener {
        onMeetingClick(it)
    }
    @SensorsDataInstrumented
    private fun onShareClick(view: View) {
        detail.getValue()?.let {
            // Needs at least one image, since the cover is images[0]; the title is empty and
            // shareDesc fills both text fields.
            val shareInfo = ShareInfo("", it.images[0], it.shareDesc, it.shareDesc)
            shareInfo.setMiniProgramParas(true,WxUtils.auctionDetailsPath(it.id))
            WxUtils.shareToMiniProgramAlt(view.context, shareInfo)
        }
        // This share event is posted even when detail is still null and nothing was shared.
        val extra = UserEventExtra()
        extra.sharePath = "wechat"
        extra.sharePage = "auction"
        val event = UserEvent.newClickEvent(UserEventPoint.pcnShare)
        event.params = extra
        AppCommonUtils.postUserEvent(event)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    val shareClickListener = View.OnClickListener {
        onShareClick(it)
    }

    @SensorsDataInstrumented
    private fun onHomeClick(view: View) {
        startActivity(MainActivity.createTabIntent(0))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    val homeClickListener = View.OnClickListener {
        onHomeClick(it)
    }
}
