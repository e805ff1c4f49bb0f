/*
 * Loads pages of AppraisalMineListBean items from reqAppreList into a BindingListAdapter, which
 * supplies the next page index and takes each result with its success flag.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AppraisalMineListBean
import com.zentarex.yj.live.auctionmeeting.LiveRepository

class AppraisalMineViewModel : BaseListViewModel<LiveRepository>() {
    val adapter: BindingListAdapter<AppraisalMineListBean> =
      BindingListAdapter(this, R.layout.item_realize_list)
    override suspend fun loadData(isRefresh: Boolean) {
        adapter.setAutoLoad(isRefresh)
        service.reqAppreList(adapter.nextPageIndex).apply {
            adapter.onLoadResult(isSuccess, data)
        }
    }

}
