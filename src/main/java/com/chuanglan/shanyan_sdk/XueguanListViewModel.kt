/*
 * Drives a paged course list: loadData fetches banners on refresh in its own coroutine and
 * requests courses 20 at a time into the binding adapter, while openCourse routes a tapped course
 * to one of two screens by media type.
 */
package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.appreciate.home.AppreRepository
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.XueguanBean
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.tab1.mvp.home.school.SeriesSchoolActivity
import com.zentarex.yj.tab1.mvp.xueguan.AudioDetailsSeriesSchoolActivity
import com.zentarex.yj.tab4.mvp.knowledge.myknowlege.MyKnowledgeActivity
import kotlinx.coroutines.launch

class XueguanListViewModel : BaseListViewModel<AppreRepository>() {
    val courseListEvent = BindingListAdapter<XueguanBean>(this)
    /**
     * Gets a new signal each time the banners are replaced, so observers redraw the banner area.
     */
    val refreshEvent = androidx.lifecycle.MutableLiveData<OneTimeSignal>()
    var banners: List<BannerBean> = emptyList()
    val hasData = ObservableField(false)
    val knowledgeClickListener: AuthClickListener = AuthClicker {
        startActivity(MyKnowledgeActivity.createIntent())
    }

    override suspend fun loadData(refresh: Boolean) {
        if (refresh) {
            // Launched separately so the course request does not wait for banners; a null result
            // leaves the old banners and hasData unchanged.
            viewModelScope.launch {
                AuctionDataRepository.getBanners(14)?.let {
                    banners = it
                    hasData.set(it.isNotEmpty())
                    refreshEvent.setValue(OneTimeSignal())
                }
            }
        }
        courseListEvent.setAutoLoad(refresh)
        val r = service.reqCourseList(-1, 0, courseListEvent.getNextPageIndex(), 20)
        courseListEvent.onLoadResult(r.isSuccess, r.data)
    }

    fun openCourse(bean: XueguanBean) {
        // Media type 1 opens the series screen with the course cost formatted as a duration; every
        // other type opens the audio details screen.
        if (1 == bean.mediaType) {
            val hours = SpanUtils.formatDuration(bean.courseCost.toLong())
            startActivity(SeriesSchoolActivity.newIntent(bean.courseId, hours))
        } else {
            startActivity(AudioDetailsSeriesSchoolActivity.newIntent(bean.courseId))
        }
    }
}
