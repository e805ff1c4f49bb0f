/*
 * Drives the appraisal home screen. It exposes LiveData for the count of people publishing
 * appraisals, the expert count (as plain text and as formatted HTML), the banners, and one-shot
 * signals for publishing, first list load and refresh. Each click handler opens a screen and then
 * records a click event for its own point. loadData fills classifies only on the first call and
 * signals the view. It then launches two coroutines, one for the counts and one for the banners,
 * and calls finishLoading without waiting for either.
 */
package com.zentarex.yj.appreciate.home

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.ExpertSearchFragment
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.appreciate.course.CourseHomeActivity
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.search.SearchXActivity
import com.zentarex.yj.tab3.search.AppraiseSearchActivity
import com.zentarex.yj.tab4.mvp.publish.MyAppraisalActivity
import kotlinx.coroutines.launch

class AppreciateHomeViewModel : BaseListViewModel<AppreRepository>() {
    /**
     * Posted from appraisalTotalNum, so it can receive null when a successful response carries no
     * data.
     */
    val appraisalCount = MutableLiveData<Int>() //当前多少个人正在发布鉴定

    // 鉴定专家数据
    var eCount = 0
    /**
     * Kept in step with eCount by showCount, which posts the new value here as a string.
     */
    val countText = MutableLiveData("0")

    /**
     * Posted by publishTaskClicker; the observer decides what publishing actually does.
     */
    val publishEvent = MutableLiveData<OneTimeSignal>()

    /**
     * Holds the realtime_ecount string with the expert count filled in, parsed by Html.fromHtml.
     */
    val countHtml = MutableLiveData<CharSequence>("")

    /**
     * Filled only while empty, so later loads keep the first result instead of fetching again.
     */
    val classifies = mutableListOf<ClassfyBean>()

    /**
     * Receives the result of getBanners(22) only when it is non-null.
     */
    val banners = MutableLiveData<List<BannerBean>>()

    /**
     * Fired once, on the load that first fills classifies.
     */
    val listLoadedEvent = MutableLiveData<OneTimeSignal>()

    /**
     * Fired on every load after classifies has been filled.
     */
    val refreshEvent = MutableLiveData<OneTimeSignal>()

    val mineTaskClicker = AuthClicker {
        startActivity(MyAppraisalActivity.getStartIntent())
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnMineTask))
    }

    /**
     * Each click posts a fresh OneTimeSignal, so every click reaches the observer as a new event.
     */
    val publishTaskClicker = AuthClicker {
        publishEvent.postValue(OneTimeSignal())
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnTaskPublic))
    }

    val selectFidelityClick = View.OnClickListener {
        startActivity(AppraiseSearchActivity.getStartIntent())
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnSelectFidelity))
    }

    val courseClick = View.OnClickListener {
        startActivity(CourseHomeActivity.buildIntent())
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnTaskCourse))
    }

    val searchExpertClick = View.OnClickListener {
        // The expert search screen is built from the ExpertSearchFragment class and an empty
        // Bundle.
        startActivity(SearchXActivity.createIntent(ExpertSearchFragment::class.java, Bundle()))
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnSearchExpert))
    }

    val taskListClick = View.OnClickListener {
        startActivity(AllAppreciateActivity.buildIntent())
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnTaskList))
    }

    /**
     * For a value of 5, eCount becomes 5, countText gets "5", and 5 is formatted into
     * realtime_ecount. postValue makes this callable from the coroutine in loadData.
     */
    private fun showCount(value: Int) {
        eCount = value
        countText.postValue(eCount.toString())
        val str = BaseApplication.getInstance().getString(R.string.realtime_ecount)
        val html = String.format(str, eCount)
        countHtml.postValue(Html.fromHtml(html))
    }

    override suspend fun loadData(refresh: Boolean) {
        if (classifies.isEmpty()) {
            classifies.addAll(AuctionDataRepository.getAllClassify())
            // Set, not posted: the pager must hear of the change before its next measure.
            listLoadedEvent.value = OneTimeSignal()
        } else {
            refreshEvent.postValue(OneTimeSignal())
        }

        // A failed response posts nothing, so the previous counts stay; a missing expertTotalNum
        // shows as 0.
        viewModelScope.launch {
            service.reqAppraisalCount(ReqEntity<Void>()).takeIf { it.isSuccess }?.let {
                appraisalCount.postValue(it.data?.appraisalTotalNum)
                showCount(it.data?.expertTotalNum ?: 0)
            }
        }
        viewModelScope.launch {
            // A null result leaves the earlier banners in place.
            AuctionDataRepository.getBanners(22)?.let {
                banners.postValue(it)
            }
        }
        // Runs straight after both launches, so loading ends before the counts and banners arrive.
        finishLoading()
    }
}
