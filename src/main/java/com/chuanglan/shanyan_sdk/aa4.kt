package com.chuanglan.shanyan_sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.live.auctionmeeting.LiveRepository

/**
 * The live home list: on a refresh the top lives (full-width rows) come first, then the live
 * square's pages of 20.
 */
class aa4 : BaseListViewModel<LiveRepository>() {
    private val adapter = object : BaseAdapter2<LiveBean>(this, R.layout.item_nor_live) {
        override fun getItemLayout(position: Int): Int =
            if (getItem2(position)?.isTopLive == true) R.layout.item_vip_live else R.layout.item_nor_live

        override fun bindItem(holder: BindingViewHolder, position: Int) {
            holder.setItemAndPresenter(getItem2(position), this@aa4)
        }
    }

    /** True after each load, so the page can start the players now on screen. */
    private val loaded = MutableLiveData<Boolean>()

    /** A live whose row must be bound again. */
    private val liveChanged = MutableLiveData<Any?>()

    fun n(): BaseAdapter2<LiveBean> = adapter

    fun o(): LiveData<Boolean> = loaded

    fun r(): LiveData<Any?> = liveChanged

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val page = adapter.nextPageIndex
        val res = service.reqLiveList(0, page, 20)
        val list = ArrayList<LiveBean>()
        if (refresh) {
            val top = service.reqLiveTopList(1, 20).takeIf { it.isSuccess }?.data
            if (top != null) list.addAll(top)
        }
        res.data?.let { list.addAll(it) }
        adapter.onLoadResult(res.isSuccess, list)
        loaded.value = true
    }
}
