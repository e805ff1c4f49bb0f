package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository

/**
 * The circle's 关注 tab: the posts of the users the signed-in user follows, page by page, pulled
 * down to refresh.
 */
class FollowFragment : BaseRefreshFragment<FollowUGCViewModel, SimpleRefreshBindingBase>() {

    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.a.layoutManager = LinearLayoutManager(binding.a.context)
        binding.a.adapter = viewModel.adapter
        binding.a.addItemDecoration(DividerItemDecoration())
        viewModel.presenter.observeLifecycle(this)
    }

    companion object {
        fun newInstance(): FollowFragment = FollowFragment()
    }
}

/** The followed users' posts (social/user/follow/ugc/list) for FollowFragment. */
class FollowUGCViewModel : BaseListViewModel<CircleRepository>() {
    val presenter = EventLiveData()
    val adapter = CircleAdapter(presenter, true)

    init {
        adapter.setOnLoadMoreListener(this)
    }

    override suspend fun loadData(refresh: Boolean) {
        // Signed out there is nothing followed: the list stays empty.
        if (!AppCommonUtils.isLoggedIn()) {
            adapter.setLoadedData(emptyList(), false)
            return
        }
        adapter.setAutoLoad(refresh)
        val entity = service.reqCircleFollow(adapter.getNextPageIndex(), 20)
        adapter.onLoadResult(entity?.isSuccess == true, entity?.data?.list)
    }
}
