/*
 * Shows the auctions of a dutch-auction room as list rows and routes each row's clicks to the room
 * view model or to screens opened through the presenter. Each row shows its controls by the
 * viewer's role and by the item's bid state. bindPageViewModel must run before any row is bound,
 * because bindItem reads the lateinit pageViewModel and role. When forwardLoad is set and
 * auto-loading is on, each loaded page is put in front of the current items instead of going
 * through the base class's handling.
 */
package com.zentarex.yj.live.dutch

import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.BaseAdapter2
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.tencent.liteav.demo.liveroom.LiveRole
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity

class AuctionCatalogueAdapter(vm: ActivityHost, val forwardLoad: Boolean): BaseAdapter2<AuctionBean>(vm, R.layout.list_dutch_calalog) {
    lateinit var pageViewModel: DutchRoomViewModel
    lateinit var role: LiveRole
    override fun bindItem(holder: BindingViewHolder, i: Int) {
        val bean = getItem2(i)
        holder.setVisibleOrGone(R.id.bg_active, bean.isAuctionInBid)
        // The seller controls show only for the anchor side and only while the item's status is
        // below 3.
        holder.setVisibleOrGone(R.id.seller_frame, role.isAnchorSide && bean.status < 3)
        holder.setVisibleOrGone(R.id.bn_unshelve, role.isAnchorSide && bean.isAuctionInBid)
        holder.setVisibleOrGone(R.id.bn_buy, role.isAudience && bean.isAuctionInBid)
        holder.setOnItemClickListener {
            presenter.startActivity(LiveAuctionDetailActivity.createDutchIntent(bean.id))
        }
        holder.setOnClickListener(R.id.bn_shelve) {
            pageViewModel.shelveAuction(bean)
            // Every action button dismisses the presenter after handing its work on, so the list
            // closes once an action starts.
            presenter.dismiss()
        }
        holder.setOnClickListener(R.id.bn_edit) {
            // The !! throws if liveBean has no value at the moment of the click.
            presenter.showFragment(DutchCommonDialog2.newInstance(pageViewModel.liveBean.value!!.liveId, bean))
        }
        holder.setOnClickListener(R.id.bn_buy, AuthClicker {
            // The room's liveId is written onto the shared row bean itself before the dialog gets
            // it, so the item keeps that id afterwards.
            bean.liveId = pageViewModel.liveBean.value!!.liveId
            pageViewModel.showFragment(DutchBuyDialog.newInstance(bean))
            presenter.dismiss()
        })
        holder.setOnClickListener(R.id.bn_unshelve) {
            pageViewModel.confirmUnshelve(bean)
            presenter.dismiss()
        }
    }

    override fun onLoadSuccess(list: MutableList<AuctionBean>?) {
        // With forwardLoad set and isAutoLoad() true, a new page goes in front instead of through the
        // default path.
        if (isAutoLoad() && forwardLoad) {
            // forward loading puts the new page in front of the current items
            val isEmpty = items.isEmpty()
            // A null page changes nothing, not even hasMore. An empty page sets hasMore to false
            // and inserts nothing.
            list?.let {
                setHasMore(it.isNotEmpty())
                items.addAll(0, it)
                // If there were 5 items and a page of 3 arrives, the new items take positions 0 to
                // 2 and only that range is announced. A list that was empty before gets a full
                // refresh instead.
                if (isEmpty) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(0, it.size)
                }
            }
        } else {
            super.onLoadSuccess(list)
        }
    }

    fun bindPageViewModel(pvm: DutchRoomViewModel) {
        pageViewModel = pvm
        // room!! throws if the view model has no room yet.
        pageViewModel.room!!.role.let {
            role = it
        }
    }
}
