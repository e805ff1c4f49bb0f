/*
 * onStart reads the pick limit and excluded ids from the bundle; setUserId should come before the
 * first load, which sends the id, and without setFromViewModel the confirm tap only closes the
 * dialog. Each load fetches the next page, drops excluded auctions and fills a single-choice
 * adapter; confirming wraps each selected item in ChatFxGoods.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.View
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.auction.AuctionReq
import com.zentarex.yj.common.bean.chat.ChatFxGoods
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.usercenter.UserRepository

/**
 * View model of AuctionPickDialog: pages through the chat partner's auctions, leaving out those
 * already picked; the confirm view hands the selected ones to SendCorpDialog's DialogActions.
 */
class ClickPresenter : BaseListViewModel<UserRepository>() {
    val adapter: BindingListAdapter<AuctionListBean> =
        BindingListAdapter<AuctionListBean>(this, com.zentarex.yj.R.layout.list_chat_fx_ck_good).also {
            it.setSingleMode(true)
        }

    var maxCount = Int.MAX_VALUE
        private set
    private var excludedIds = IntArray(0)
    private var userId = 0
    private var fromViewModel: DialogActions? = null

    override fun onStart(bundle: Bundle) {
        // A bundle without "amount" leaves the limit at Int.MAX_VALUE, and one without "data"
        // excludes nothing.
        maxCount = bundle.getInt("amount", Int.MAX_VALUE)
        excludedIds = bundle.getIntArray("data") ?: IntArray(0)
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    fun setFromViewModel(viewModel: DialogActions) {
        fromViewModel = viewModel
    }

    val clickListener = View.OnClickListener {
        fromViewModel?.addGoods(adapter.selectedItems.map { ChatFxGoods(it) })
        dismiss()
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.autoLoad = refresh
        val response = service.reqUserAuctionList(ReqEntity(AuctionReq(userId, adapter.nextPageIndex)))
        val data = response.data
        if (response.isSuccess && data != null) {
            // Whether more pages exist is judged on the unfiltered size: with a page size of 20, a
            // page of 20 holding 3 excluded auctions shows 17 and still counts as full.
            adapter.setLoadedData(data.filter { it.id !in excludedIds }, data.size >= adapter.pageSize)
        } else {
            adapter.onLoadFailed()
        }
    }
}
