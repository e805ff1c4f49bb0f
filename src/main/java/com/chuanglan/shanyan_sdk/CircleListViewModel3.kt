/*
 * Drives a paged circle list. The adapter reports load-more requests back to this view model, and
 * loadData fetches the page at the adapter's nextPageIndex through reqUGCList2, then returns the
 * success flag and list to the adapter. showShareDialog opens a share sheet for the encyclopedia
 * page.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo

class CircleListViewModel3 : BaseListViewModel<CircleRepository>() {
    val items = EventLiveData()
    val pagingAdapter = CircleAdapter(items, false).apply {
        // 设置加载更多监听
        setOnLoadMoreListener(this@CircleListViewModel3)
    }

    override suspend fun loadData(refresh: Boolean) {
        pagingAdapter.setAutoLoad(refresh)
        // 发起请求
        val response = service.reqUGCList2(3, 1, pagingAdapter.nextPageIndex)
        // 请求结果处理
        pagingAdapter.onLoadResult(response.isSuccess, response.data?.list)
    }

    fun showShareDialog() {
        // 弹出分享界面
        showFragment(
            ShareDialog.newInstance(
                ShareInfo(
                    AppCommonUtils.buildZyqHtmlUrl("encyclopediaInformation?type=3").toString(),
                    "https://images.example/20240507/pic/1715074391179335.png",
                    "云藏专家美文", "云藏专家分享古玩心得")
            )
        )
    }
}
