package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.LiveBean

/**
 * Paged live list: top lives take the full-width row layout, the others the normal one. The
 * owner starts each load with onLoadStart and asks getPage for the page to request; banners is
 * the owner's banner list, kept by reference so the owner can refill it.
 */
class PagedListController(host: ActivityHost, val banners: List<BannerBean>) :
    BaseAdapter2<LiveBean>(host, R.layout.item_nor_live) {

    override fun getItemLayout(position: Int): Int =
        if (getItem2(position)?.isTopLive == true) R.layout.item_vip_live else R.layout.item_nor_live

    /** A tapped live opens by its kind; result 99 brings the room's changes back to the row where the list asks for it. */
    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val item = getItem2(position)
        holder.setItemAndPresenter(item, presenter)
        holder.itemView.setOnClickListener {
            val intent = LiveRoomIntentFactory.createLiveIntent(item)
            presenter.obtainResultLauncher(99)?.launch(intent) ?: presenter.startActivity(intent)
        }
    }

    /** A refresh restarts from the first page; otherwise the next page is appended. */
    fun onLoadStart(refresh: Boolean) {
        setAutoLoad(refresh)
    }

    fun getPage(): Int = nextPageIndex
}
