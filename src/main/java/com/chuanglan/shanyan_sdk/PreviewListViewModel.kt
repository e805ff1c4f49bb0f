package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.ugc.UGCBean

/**
 * View model of the preview guide list (PreviewListAct): a seller's guide videos, page by page.
 */
class PreviewListViewModel : BaseListViewModel<AuctionRepository>() {

    private val adapter = BindingListAdapter<UGCBean>(this, R.layout.list_meet_video)

    private var userId = 0

    fun listAdapter(): BindingListAdapter<UGCBean> = adapter

    fun setSellerId(uid: Int) {
        userId = uid
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val resp = service.reqMeetingVideos(userId, adapter.nextPageIndex, 20)
        adapter.onLoadResult(resp.isSuccess, resp.data?.list)
    }
}
