package com.chuanglan.shanyan_sdk

import com.zentarex.yj.appreciate.home.AppreRepository
import com.zentarex.yj.common.bean.XueguanBean
import com.zentarex.yj.tab1.mvp.home.school.SeriesSchoolActivity
import com.zentarex.yj.tab1.mvp.xueguan.AudioDetailsSeriesSchoolActivity

/**
 * The sellers' college: the course list of course type 1, 20 a page; openCourse opens a course the way
 * the course home does.
 */
class BusinessCollegeViewModel : BaseListViewModel<AppreRepository>() {
    private val courses = BindingListAdapter<XueguanBean>(this)

    fun getCourses(): BindingListAdapter<XueguanBean> = courses

    override suspend fun loadData(refresh: Boolean) {
        courses.setAutoLoad(refresh)
        val r = service.reqCourseList(-1, 1, courses.getNextPageIndex(), 20)
        courses.onLoadResult(r.isSuccess, r.data)
    }

    fun openCourse(bean: XueguanBean) {
        // mediaType 1 opens the series page with a formatted duration; every other value opens
        // audio details.
        if (1 == bean.mediaType) {
            startActivity(SeriesSchoolActivity.newIntent(bean.courseId, SpanUtils.formatDuration(bean.courseCost.toLong())))
        } else {
            startActivity(AudioDetailsSeriesSchoolActivity.newIntent(bean.courseId))
        }
    }
}
