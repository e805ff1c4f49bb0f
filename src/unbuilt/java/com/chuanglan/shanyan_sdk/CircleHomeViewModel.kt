/*
 * Drives the circle home list: a refresh resets the follow list and, for logged-in users, fetches
 * recent topics and then the first page of followed-user posts, while later loads fetch further
 * pages. Logged-out users get empty lists. hasTopics is set by the topic step and read by the
 * follow step, so topics must load first. When the follow list is still empty on a non-refresh
 * load, recommended experts are requested instead.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.circle.topic.TopicSquareActivity
import com.zentarex.yj.common.bean.TopicBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.ugc.RcmdExpertBean
import kotlinx.coroutines.launch

class CircleHomeViewModel : BaseListViewModel<CircleRepository>() {
    val events = CircleItemPresenter()
    val followAdapter = CircleRecommendAdapter(this).apply { setPageSize(5) }
    val topicAdapter = BindingListAdapter<TopicBean>(this, R.layout.list_hot_topic)
    val hasTopics = ObservableField(false)

    override suspend fun loadData(refresh: Boolean) {
        followAdapter.setAutoLoad(refresh)
        if (refresh) {
            followAdapter.resetList()
        }
        if (!AppCommonUtils.isLoggedIn()) {
            hasTopics.set(false)
            if (refresh) {
                topicAdapter.setLoadedData(emptyList(), false)
                followAdapter.setLoadedData(emptyList(), false)
            }
        } else {
            if (refresh) {
                topicAdapter.setAutoLoad(true)
                val topicResponse = service.reqRecentTopic(ReqEntity())
                if (topicResponse.isSuccess) {
                    // Assumes a successful response always carries data; on failure hasTopics
                    // keeps its previous value.
                    topicAdapter.setLoadedData(topicResponse.data!!.list, false)
                    hasTopics.set(topicAdapter.items.isNotEmpty())
                }
            }
            // Non-refresh loads request the next page of 20 only while hasMore() is true.
            if (refresh || followAdapter.hasMore()) {
                val followResponse = service.reqCircleFollow(followAdapter.nextPageIndex, 20)
                // 有近期话题且没有关注动态时显示空页面
                if (hasTopics.get() == true) {
                    // The empty view is shown before onLoadResult, and only when topics exist.
                    val newItems = followResponse.data?.list
                    if (newItems.isNullOrEmpty()) followAdapter.showEmptyView()
                }
                followAdapter.onLoadResult(followResponse.isSuccess, followResponse.data?.list)
            }
        }
        // 已关注的用户动态为空时，改为拉取推荐内容
        if (followAdapter.items.isEmpty() && !refresh) {
            // Reached on any non-refresh load with no follow items, logged in or not.
            val recommendResponse = service.reqRcmdExperts(followAdapter.recommendPageIndex, 20)
            followAdapter.onRecommendResult(recommendResponse.isSuccess, recommendResponse.data)
        }
    }

    fun followUser(item: RcmdExpertBean) {
        viewModelScope.launch {
            val resp = service.reqFollowUser(item.userId, 1)
            if (resp.isSuccess) item.setFollowed()
        }
    }

    val topicClickListener = View.OnClickListener {
        startActivity(TopicSquareActivity.newIntent())
    }
}
