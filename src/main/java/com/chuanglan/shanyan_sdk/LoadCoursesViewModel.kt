/*
 * Pages courses into a list adapter and routes a chosen course to a detail screen by its media
 * type.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.appreciate.home.AppreRepository
import com.zentarex.yj.common.bean.XueguanBean
import com.zentarex.yj.tab1.mvp.home.school.SeriesSchoolActivity
import com.zentarex.yj.tab1.mvp.xueguan.AudioDetailsSeriesSchoolActivity

class LoadCoursesViewModel : BaseListViewModel<AppreRepository>() {
    val beans = BindingListAdapter<XueguanBean>(this)

    override suspend fun loadData(refresh: Boolean) {
        beans.setAutoLoad(refresh)
        // Asks for the adapter's next page, 20 items each, and hands the outcome back to the
        // adapter.
        with(service.reqCourseList(-1, 1, beans.nextPageIndex, 20)) {
            beans.onLoadResult(isSuccess, data)
        }
    }

    fun openCourse(bean: XueguanBean) {
        // Media type 1 passes courseCost formatted as a duration; any other type opens audio
        // details.
        if (1 == bean.mediaType) {
            startActivity(SeriesSchoolActivity.newIntent(bean.courseId, SpanUtils.formatDuration(bean.courseCost.toLong())))
        } else {
            startActivity(AudioDetailsSeriesSchoolActivity.newIntent(bean.courseId))
        }
    }
}
