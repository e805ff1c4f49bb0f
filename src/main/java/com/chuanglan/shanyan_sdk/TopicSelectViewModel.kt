/*
 * Drives a topic picker: with a blank keyword it pages through hot topics, otherwise it searches
 * by keyword, and chosen topics go to the attached CirclePublishViewModel. The firstPage flag
 * records which mode is active, so load-more requests continue from the right source. Typing
 * cancels any running search, load-more and hot-topic jobs, then searches after a 300 ms pause.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.ClickAction
import com.norvonor.recycler.OnLoadMoreListener
import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.bean.TopicBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopicSelectViewModel : ServiceHolder<CircleRepository>(), OnLoadMoreListener {
    val emptyState = ObservableField(false)
    val keyword = ObservableField<String>("")

    private var searchJob: Job? = null
    private var loadMoreJob: Job? = null
    private var hotTopicJob: Job? = null

    var picker: CirclePublishViewModel? = null

    val topicList = BindingListAdapter<TopicBean>(this, R.layout.list_select_topic)

    /**
     * True while the list shows hot topics; loadTopics sets it on refresh and a refreshed search
     * clears it.
     */
    private var firstPage = true

    init {
        topicList.setOnLoadMoreListener(this)
        // Starts the first hot-topic page as soon as the view model is created.
        loadTopics(true)
    }

    val keywordWatcher = TextViewBindingAdapter.OnTextChanged { s, start, before, count ->
        searchJob?.cancel()
        loadMoreJob?.cancel()
        hotTopicJob?.cancel()

        searchJob = viewModelScope.launch {
            // Each keystroke cancels the pending job, so a request only goes out after 300 ms
            // without typing.
            delay(300)
            fetchTopicPage(true)
        }
    }

    val topicClickAction = ClickAction<TopicBean> { v, vm ->
        if (vm.isInvalid) {
            selectedTopic = vm
            showFragment(CreateTopicDialog.newInstance())
        } else {
            picker?.addTopic(vm)
        }
    }

    val closeClickListener = View.OnClickListener {
        dismiss()
    }

    val deleteClickListener = View.OnClickListener { view ->
        val index = (view.parent as ViewGroup).indexOfChild(view)
        picker?.topicList?.apply {
            value!!.removeAt(index - 1) // 有parent，需要索引回到topicList中
            // Reassigning value after the in-place removal is what notifies observers of the
            // change.
            value = value
        }
    }

    // 热门话题
    private fun loadTopics(refresh: Boolean = true) {
        if (refresh) {
            firstPage = true
        }
        hotTopicJob = viewModelScope.launch {
            topicList.setAutoLoad(refresh)
            val response = service.reqHotTopic2(
                page = topicList.getNextPageIndex(),
                size = 20
            )

            // 显示结果
            topicList.onLoadResult(
                response.isSuccess, response.data
            )
            if (refresh) {
                // A refreshed hot-topic load sets emptyState to true, while a successful search
                // sets it back to false.
                emptyState.set(true)
            }
        }
    }

    // 话题搜索
    private suspend  fun fetchTopicPage(refresh: Boolean = true) {
        val keyword = keyword.get()!!
        if (keyword.isBlank()) { // 清空了，加载默认topic列表
            loadTopics(true)
            return
        }

        // Switches modes so later load-more calls continue this search instead of the hot topics.
        if (refresh) {
            firstPage = false
        }
        topicList.setAutoLoad(refresh)
        // 获取数据
        val response =
            service.searchTopic2(
                topicTitle = keyword,
                page = topicList.getNextPageIndex()
            )

        // A failed search leaves the list as it was.
        if (response.isSuccess) {
            emptyState.set(false)
            // 插入
            if (topicList.isAutoLoad()) {
                // 第一页直接插入一个自定义topic
                if (response.data!!.getOrNull(0)?.topicTitle != "#$keyword") {
                    (response.data as MutableList<TopicBean>).add(
                        0,

                        TopicBean().apply {
                            // The typed keyword becomes the first entry: for keyword "cat" the
                            // entry is inserted unless the first result's title is already "#cat".
                            topicTitle = keyword
                            topicId = Int.MIN_VALUE
                        }
                    )
                }
            }

            // 显示结果
            topicList.onLoadResult(
                true, response.data
            )
        }
    }

    /**
     * The invalid topic tapped last, set just before the creation dialog is shown.
     */
    var selectedTopic: TopicBean? = null



    override fun onLoadMoreRequested() {
        // In hot-topic mode loadTopics launches its own job, so loadMoreJob only wraps that launch
        // and finishes at once.
        loadMoreJob = viewModelScope.launch {
            if (firstPage) {
                loadTopics(false)
            } else {
                fetchTopicPage(false)
            }
        }
    }
}
