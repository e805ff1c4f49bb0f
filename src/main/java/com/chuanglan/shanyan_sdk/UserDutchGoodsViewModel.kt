package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import kotlinx.coroutines.launch

/**
 * The user's own Dutch auction goods, page by page: tab index 0 lists those on auction, 1 those
 * ended; the index is sent as the list's status. An unshelved item leaves the list once the server
 * accepts it.
 */
class UserDutchGoodsViewModel : BaseListViewModel<LiveRepository>() {
    var index = 0

    val adapter = BindingListAdapter<AuctionBean>(this, R.layout.list_user_dutch_goods)

    override suspend fun loadData(refresh: Boolean) {
        adapter.autoLoad = refresh
        service.reqUserDutchGoods(index, adapter.nextPageIndex).apply {
            adapter.onLoadResult(isSuccess, data?.list)
        }
    }

    fun unshelve(bean: AuctionBean) {
        viewModelScope.launch {
            if (service.reqUnShelveDutchGoods(bean.id).isSuccess) {
                adapter.remove2(bean)
            }
        }
    }
}
