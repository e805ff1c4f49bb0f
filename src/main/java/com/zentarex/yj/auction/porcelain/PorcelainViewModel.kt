/*
 * Backs the porcelain auction screen. loadData fetches pages of meetings filtered by start month,
 * end time and company code, and fills meetingAdapter. loadCompanies fills companyAdapter and
 * posts letter and area filter lists for the company filter dialog. The first meeting response
 * also supplies the share text and image that shareMeeting sends to WeChat. openMeetingDetail
 * fetches a meeting's groups and opens the first one.
 */
package com.zentarex.yj.auction.porcelain

import androidx.lifecycle.viewModelScope
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.AdapterItems
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.porcelain.CompanyInfo
import com.zentarex.yj.common.bean.porcelain.MeetingInfo
import com.zentarex.yj.common.bean.porcelain.MeetingReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.search.KeyFilterBean
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.search.SearchXActivity
import com.zentarex.yj.search.detect.TakePhotoActivity
import com.zentarex.yj.wxapi.utils.WxUtils
import kotlinx.coroutines.launch

class PorcelainViewModel : BaseListViewModel<AuctionRepository>() {
    var startTime: Long = 0L
    var selectedTime: Long = 0L
    var filterMode: Int = 0
    val letterFilters = MutableLiveData<List<KeyFilterBean>>()
    val areaFilters = MutableLiveData<List<KeyFilterBean>>()
    var sortIndexes = intArrayOf()
    var selectedIndexes = intArrayOf(-1, -1)
    val title = ObservableField<String>()
    val companyName = ObservableField<String>()
    var companyCode = ""
    var filterVisible = ObservableField(false)
    var listEmpty = ObservableField(false)
    /**
     * Unlike startTime, which is epoch millis formatted to yyyy-MM, this is sent as-is and only
     * when non-empty.
     */
    var endTime: String = ""
    var sortLabel = ObservableField("按时间")
    val meetingAdapter = BindingListAdapter<MeetingInfo>(this, R.layout.list_pcn_meet)
    /**
     * Single-selection list whose index 0 is the synthetic "all" item added by loadCompanies, so
     * adapter index i maps to companies[i - 1].
     */
    val companyAdapter = BindingListAdapter<CompanyInfo>(AdapterItems(), R.layout.list_pcn_company).apply { setSingleMode(true) }
    var shareDesc = ""
    var shareImage = ""

    /**
     * 公司筛选
     */
    val companyFilterClick: AuthClickListener = AuthClicker {
        // companies fills only after a successful load, so each open fetches again until one
        // succeeds. The dialog is shown at once, before the fetch returns.
        if (companies.isEmpty()) {
            loadCompanies()
        }
        showFragment(CompanyFilterDialog.newInstance())
    }

    /**
     * 日期选择点击
     */
    val dateClick: AuthClickListener = AuthClicker {
        // The year/month callback is the no-op function, so a pick here does not change startTime
        // or endTime.
        showFragment(YearMonthDialog.newInstance(1990, NoOpIntPairFunction))
    }

    /**
     * 搜索框点击
     */
    val searchClick: AuthClickListener = AuthClicker {
        startActivity(SearchXActivity.createWordIntent())
    }

    /**
     * 拍照搜索点击
     */
    val cameraClick: AuthClickListener = AuthClicker {
        startActivity(TakePhotoActivity.createIntent())
    }

    /**
     * Holds the fetched companies that have a letterName, without the "all" item.
     */
    val companies = ArrayList<CompanyInfo>()

    val shareClick = View.OnClickListener { view -> shareMeeting(view) }

    @SensorsDataInstrumented
    fun shareMeeting(view: View) {
        // shareImage is empty until a meeting response supplies it, so the WeChat share is skipped
        // until then, while the click event below is still posted.
        if (shareImage.isNotEmpty()) {
            val shareInfo = ShareInfo("", shareImage, shareDesc, shareDesc)
            shareInfo.setMiniProgramParas(true, "pages/tabBar/home/index")
            WxUtils.shareToMiniProgramAlt(view.context, shareInfo)
        }
        val event = UserEvent.newClickEvent(UserEventPoint.pcnShare).apply {
            params = UserEventExtra().apply {
                sharePath = "wechat"
                sharePage = "main"
            }
        }
        AppCommonUtils.postUserEvent(event)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun loadCompanies() {
        this.viewModelScope.launch {
            val resp = service.reqPorcelainCompany(ReqEntity())
            // On failure the adapter is told, and the previous companies and filters are kept.
            if (!resp.isSuccess) {
                companyAdapter.onLoadFailed()
                return@launch
            }
            val data = resp.data!!
            // Entries with a null or empty letterName are dropped so substring(0, 1) below cannot
            // fail.
            val list = data.companies!!.filter { !it.letterName.isNullOrEmpty() }
            companies.clear()
            companies.addAll(list)
            // Clears the old selection, puts "all" first, adds the companies, then selects "all"
            // before refreshing.
            companyAdapter.clearSelection()
            companyAdapter.addItem(CompanyInfo.newAllItem())
            companyAdapter.addAllItems(companies)
            companyAdapter.selectAt(0)
            companyAdapter.notifyDataSetChanged()

            // Distinct first letters in list order, e.g. "Bo", "Ba", "Ca" gives B, C.
            val letters = list.asSequence().map { it.letterName.substring(0, 1) }.distinct().toMutableList()
            letterFilters.postValue(letters.map { KeyFilterBean(it) })

            val areas = data.areas!!
            areaFilters.postValue(areas.map { KeyFilterBean(it) })
        }
    }

    fun openMeetingDetail(meeting: MeetingInfo) {
        showProgress()
        this.viewModelScope.launch {
            val resp = service.reqPorcelainGroupList(meeting.meetingId, pgNo = 1)
            // Only the first group of page 1 is opened. If there is none, nothing opens, but the
            // progress is still hidden.
            resp.data?.list?.getOrNull(0)?.run {
                startActivity(PcnGroupDetailAct.createIntent(this, null))
            }
            postHideProgress()
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        meetingAdapter.setAutoLoad(refresh)
        val req = MeetingReq(meetingAdapter.getNextPageIndex())
        // The pattern is set before formatDate so startTime is sent as year-month.
        FormatUtils2.setDatePattern("yyyy-MM")
        // A startTime of 0 means no start filter.
        if (startTime > 0) {
            req.startTime = FormatUtils2.formatDate(startTime)
        }
        if (endTime.isNotEmpty()) {
            req.endTime = endTime
        }
        // Sent even when empty, which is the default before a company is chosen.
        req.companyCode = companyCode

        val resp = service.reqPorcelainMeetingList(ReqEntity(req))
        val data = resp.data
        // The adapter gets the success flag and a list that may be null.
        meetingAdapter.onLoadResult(resp.isSuccess, data?.list)
        // Share fields are taken from the first response that gives a non-empty shareDesc and are
        // kept after that.
        if (shareDesc.isEmpty()) {
            shareDesc = data?.shareDesc.orEmpty()
            shareImage = data?.shareImage.orEmpty()
        }
    }
}
