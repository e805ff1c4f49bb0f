/*
 * Backs the topic detail screen: loadData fetches the topic for topicId, posts it to
 * topicLiveData, seeds followLiveData from the topic's follow flag, then emits a one-time refresh
 * signal. topicId must be set before a load. The member, post and share handlers read the latest
 * posted topic and do nothing until a load has succeeded.
 */
package com.zentarex.yj.circle.topic

import android.view.View
import androidx.databinding.ObservableField
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.PostProgress
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.circle.publish.PostUGCActivity
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.TopicBean
import com.zentarex.yj.common.bean.ugc.FollowModel
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.H5Activity
import kotlinx.coroutines.delay

class TopicDetailViewModel : BaseListViewModel<CircleRepository>() {
    var topicId = 0
    val topicLiveData = MutableLiveData<TopicBean>()
    val followLiveData = MutableLiveData<FollowModel>()
    val refreshLiveData = MutableLiveData<OneTimeSignal>()
    val followState = ObservableField(PostProgress(0, false))

    /**
     * Only runs for a logged-in user. It records the follow flag before the request, then calls
     * reqFollowTopic with antiValue. Only on success does it flip the flag on the model already
     * held by followLiveData. No new value is posted to followLiveData.
     */
    val syncClicker = SyncClicker(vm = this, needLogin = true, run = {
        val followModel = followLiveData.getValue() ?: return@SyncClicker
        val anti = followModel.isFollowed
        val entity = service.reqFollowTopic(topicId, followModel.antiValue)
        if (entity.isSuccess) {
            followLiveData.getValue()?.setFollow(!anti)
        }
    })

    val memberListener = View.OnClickListener {
        val topicBean = topicLiveData.getValue()
        if (topicBean != null){
            startActivity(TopicMemberActivity.newIntent(topicBean))
        }
    }

    val activeListener = View.OnClickListener{
        // Started activities open their H5 page; any other status shows a toast naming the
        // activity's status instead.
        val activeInfo = topicLiveData.getValue()!!.activeInfo
        if (activeInfo.started){
            startActivity(H5Activity.urlIntent(activeInfo.activeUrl))
        }else{
            ShortToastHelper.o("活动" + activeInfo.getStatusStr())
        }
    }

    val authClickListener = AuthClicker {
        val topicBean = topicLiveData.getValue() ?: return@AuthClicker
        startActivity(PostUGCActivity.newIntent(topic = topicBean))
    }

    val shareListener = View.OnClickListener {
        val topicBean = topicLiveData.getValue() ?: return@OnClickListener
        // Config picks the mini-program path or the AppCommonUtils result; both carry the topicId.
        val miniUrl = if (UserCache.getInstance().configBean.shareUGCToWxMini()) {
            "pages/subjectTalk/subjectClassification/index?topicid=${topicBean.topicId}"
        } else {
            AppCommonUtils.buildZyqHtmlUrl("topicIndex?topicId=${topicBean.topicId}").toString()
        }
        // Shares through the clicked view's context, using the topic's share title, subtitle and
        // image with the chosen path.
        ShareHelper.shareUgc(it.context, miniUrl,  topicBean.shareTitle, topicBean.shareSubTitle, topicBean.shareImage)
    }

    /**
     * The refresh flag is not read here, so every call reloads the whole topic.
     */
    override suspend fun loadData(refresh: Boolean) {
        val entity = service.reqTopicDetail(topicId)
        if (entity.isSuccess) {
            topicLiveData.postValue(entity.data)
            // Reads data with !! on the success path only, so a successful entity must carry data.
            val topic = entity.data!!
            followLiveData.postValue(FollowModel(topic.isFollow, 0))
        }
        // Posted whether or not the request succeeded, so observers are told after failed loads
        // too.
        refreshLiveData.postValue(OneTimeSignal())
        // Suspends 100 ms after posting the signal before loadData returns.
        delay(100)
    }

}
