/*
 * Pages the live room's goods from the FenXiaoRepo service into a binding adapter; every request
 * carries roomId, which stays 0 until setRoomId is called. Shelving or unshelving a goods reloads
 * the list only when the server reports success, and buying opens a purchase dialog for the tapped
 * goods.
 */
package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.FenXiaoRepo
import com.zentarex.yj.common.bean.AuctionListBean
import kotlinx.coroutines.launch

/**
 * The goods sheet of a live room (LiveGoodsDialog): the room's store goods, which a seller shows
 * or hides in the room and others buy.
 */
class LiveGoodsViewModel : BaseListViewModel<FenXiaoRepo>() {

    private var roomId = 0
    private val saleAuthority = ObservableField(false)
    private val adapter = BindingListAdapter<AuctionListBean>(this, R.layout.list_live_fx_goods)

    fun saleAuthority() = saleAuthority

    fun goodsAdapter() = adapter

    fun setRoomId(roomId: Int) {
        this.roomId = roomId
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val rsp = service.reqFxLiveGoods(roomId, adapter.nextPageIndex)
        // The success flag and the page's list go to the adapter; a response without data passes a
        // null list.
        adapter.onLoadResult(rsp.isSuccess, rsp.data?.list)
    }

    fun shelve(bean: AuctionListBean) {
        viewModelScope.launch { if (service.reqUpShelveLiveGoods(roomId, bean.id).isSuccess) onRefresh() }
    }

    fun unshelve(bean: AuctionListBean) {
        viewModelScope.launch { if (service.reqOffShelveLiveGoods(roomId, bean.id).isSuccess) onRefresh() }
    }

    fun buy(bean: AuctionListBean) {
        showFragment(BuyLiveGoodsDialog.newInstance(bean))
    }
}
