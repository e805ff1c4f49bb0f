/*
 * Drives a user detail screen for an expert: it loads the expert profile, the expert's first
 * course, a paged list of appraisals and, for experts with a shop, extra personal info, and it
 * exposes the click handlers the layout binds to. setArguments has to run before loadData, because
 * every request is keyed by userId. The expert loaded in loadData is read later by the share and
 * appraise handlers. course feeds the course click handler, and the share dialog's destination is
 * kept in shareDest so recordShare can report it.
 */
package com.zentarex.yj.usercenter

import android.view.View
import androidx.databinding.ObservableField
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.ExpertStatisticDialog
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.SpanUtils
import com.chuanglan.shanyan_sdk.ShortToastHelper
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.appreciate.course.CourseHomeActivity
import com.zentarex.yj.common.bean.ExpertBean
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.XueguanBean
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.tab1.mvp.home.school.SeriesSchoolActivity
import com.zentarex.yj.tab1.mvp.xueguan.AudioDetailsSeriesSchoolActivity
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.AppreciateNewActivity
import com.zentarex.yj.wxapi.utils.WxUtils
import kotlinx.coroutines.launch

class UserDetailViewModel : BaseListViewModel<UserRepository>() {

    val appraisalAdapter = UserAppraisalAdapter(this, true)
    var userId: Int = 0
        private set
    private var localFrom: String? = null
    val expert = MutableLiveData<ExpertBean>()
    private var otherUserInfo: PersonalInfo? = null
    val followModel = ObservableField<FollowModel>()
    val hasCourse = ObservableField<Boolean>(false)
    val buyVisible = ObservableField<Boolean>(false)
    val course = ObservableField<XueguanBean>()
    /**
     * Starts at 2 and is replaced by the dialog's own LiveData each time the share dialog opens,
     * so recordShare reads whatever destination that dialog last chose.
     */
    var shareDest = MutableLiveData(2)
        private set

    val onAppraisalsClick: View.OnClickListener = View.OnClickListener {
        showFragment(ExpertStatisticDialog())
    }

    /**
     * Does nothing until loadData has built followModel.
     */
    val followClickListener: AuthClickListener = AuthClicker {
        if (followModel.get() == null) return@AuthClicker
        viewModelScope.launch {
            val result = AuctionDataRepository.followUser(userId, !followModel.get()!!.isFollowed)
            // A result of 0 or less leaves the state unchanged. Otherwise 2 or more marks the user
            // as followed and 1 marks them as unfollowed.
            if (result > 0) followModel.get()!!.setFollow(result > 1)
        }
    }

    val shareClickListener: View.OnClickListener = View.OnClickListener {
        // Sharing is ignored until the expert detail has loaded.
        val expert = expert.value ?: return@OnClickListener
        val browserUrl = "expertlistdetail?expertId=$userId"
        val urlString = AppCommonUtils.buildHtmlUrl(browserUrl).toString()
        // A null realName or slogan is formatted as an empty string rather than the text "null".
        val title = String.format("示例认证专家「%s」为您鉴定", expert.realName ?: "")
        val desc = String.format("「%s」", expert.slogan ?: "")
        val shareInfo = ShareInfo(urlString, expert.expertBusinessCard, title, desc)
        val miniPath = WxUtils.expertHomepagePath(expert.expertId)
        shareInfo.setMiniProgramParas(true, miniPath)
        shareInfo.extra = expert
        // Stays null unless loadOtherUser ran and returned data.
        shareInfo.extra2 = otherUserInfo
        shareInfo.customWxLayout = R.layout.user_expert_share_wx
        val userEvent = UserEvent.newClickEvent(UserEventPoint.btnShareByExpertDetail)
        userEvent.dataId = expert.expertId
        shareInfo.userEvent = userEvent

        val shareDialog = ShareDialog.newInstance(shareInfo, 5)
        shareDest = shareDialog.shareDest
        showFragment(shareDialog)
    }

    val courseClickListener: View.OnClickListener = View.OnClickListener {
        val xueguanBean = course.get()!!
        // A mediaType of 1 opens the series page with the course cost formatted as a duration. Any
        // other value opens the audio details page.
        if (1 == xueguanBean.mediaType) {
            val duration = SpanUtils.formatDuration(xueguanBean.courseCost.toLong())
            startActivity(SeriesSchoolActivity.newIntent(xueguanBean.courseId, duration))
        } else {
            startActivity(AudioDetailsSeriesSchoolActivity.newIntent(xueguanBean.courseId))
        }
    }

    val courseHomeClickListener: View.OnClickListener = View.OnClickListener {
        startActivity(CourseHomeActivity.buildIntent())
    }

    private val buyClicker: SyncClicker = SyncClicker(this, true, true) {
        val xueguanBean = course.get()!!
        val entity = service.reqBuyCourse(xueguanBean.courseId)
        // For a free course, a successful request hides the buy button. For a paid course,
        // buyVisible is left unchanged.
        if (entity.isSuccess && xueguanBean.isFree) {
            buyVisible.set(false)
        }
    }

    val userShopClickListener: View.OnClickListener = View.OnClickListener {
        startActivity(UserShopActivity.createIntent(userId))
    }

    fun recordShare() {
        viewModelScope.launch {
            AuctionDataRepository.shareContent(18, userId, shareDest.value!!)
            ShortToastHelper.show("分享成功")
        }
    }

    fun loadCourses() {
        viewModelScope.launch {
            val entity = service.reqExpertCourse(userId)
            if (entity.isSuccess) {
                // An empty or null list sets hasCourse to false but keeps any course set earlier.
                hasCourse.set(!entity.data.isNullOrEmpty())
                val xueguanBean = entity.data?.let { it.getOrNull(0) }
                if (xueguanBean != null) course.set(xueguanBean)
            }
        }
    }

    suspend fun loadOtherUser() {
        val entity = service.reqOtherUser(userId)
        if (entity.data != null) {
            // A null response keeps the previously stored info.
            otherUserInfo = entity.data
        }
    }

    val appraiseClickListener: AuthClickListener = AuthClicker {
        if (expert.value == null) return@AuthClicker
        val bean = expert.value!!
        // A picStatus of 1 stops the flow with a toast, so no activity opens and no event is
        // posted.
        if (bean.picStatus == 1) {
            ShortToastHelper.show("当前专家暂不接受图片鉴定，换个专家鉴定吧")
            return@AuthClicker
        }
        startActivity(AppreciateNewActivity.createExpertIntent(expert.value, 0))
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnTaskPublicByExpertDetail))
    }

    fun setArguments(id: Int, showOnlyHome: Boolean, localFrom: String?) {
        userId = id
        this.localFrom = localFrom
    }

    /**
     * The expert detail is fetched in its own coroutine, so the appraisal page below does not wait
     * for it. The detail is refetched on every call, paging included.
     */
    override suspend fun loadData(refresh: Boolean) {
        // 专家信息
        viewModelScope.launch {
            val entity = service.reqExpertDetail(userId)
            if (entity.isSuccess) {
                expert.value = entity.data
                expert.value?.localFrom = localFrom
                // The server's followResult is shifted down by one before it is handed to
                // FollowModel.
                followModel.set(FollowModel(entity.data!!.followResult - 1, userId))
                appraisalAdapter.notifyDataSetChanged()
            }
            // When the request fails, a previously loaded expert still decides whether shop info
            // is fetched.
            val value = expert.value ?: return@launch
            if (value.showShop()) {
                loadOtherUser()
            }
        }
        // Courses are reloaded only on refresh, not when the next appraisal page loads.
        if (refresh) loadCourses()
        val adapter = appraisalAdapter
        // This is set before nextPageIndex is read, then pages of 20 are requested.
        adapter.setAutoLoad(refresh)
        val entity = service.reqExpertAppraisal(userId, adapter.nextPageIndex, 20)
        adapter.onLoadResult(entity.isSuccess, entity.data)
    }
}
