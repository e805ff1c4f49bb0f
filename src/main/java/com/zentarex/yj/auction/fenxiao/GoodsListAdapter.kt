/*
 * Binds each AuctionListBean row of a goods list, with the layout set by two flags. inStore turns
 * the swipe menu on and hides frameRoot. pickMode turns swiping off and shows the selection
 * controls, but only when inStore is also true. Row selection and delete confirmation reach the
 * host only when it is a FenXiaoAuctionViewModel. Adding to the store goes through FenXiaoRepo in
 * the presenter's viewModelScope and then broadcasts the item through AuctionEventHub. The other
 * buttons open the shop, the resale detail or a chat. isSelection == 1 marks an item as selected
 * and decides both what the row shows and what a row click does.
 */
package com.zentarex.yj.auction.fenxiao

import android.view.View
import androidx.core.view.isInvisible
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.SharedViewHelpers
import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.ServiceLocator
import com.chuanglan.shanyan_sdk.AuctionEventHub
import com.chuanglan.shanyan_sdk.BaseAdapter2
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.ChatLauncher
import com.zentarex.yj.R
import com.zentarex.yj.auction.detail.ResaleDetailActivity
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.fenxiao.AddStoreReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.databinding.ListFxGoodsBinding
import kotlinx.coroutines.launch

class GoodsListAdapter(vm: ActivityHost, val inStore: Boolean, var pickMode: Boolean = false) :
    BaseAdapter2<AuctionListBean>(vm, R.layout.list_fx_goods) {
    /**
     * Null unless the given view model is a FenXiaoAuctionViewModel, in which case the up-shelve button
     * does nothing.
     */
    var storeVM: FenXiaoAuctionViewModel? = vm as? FenXiaoAuctionViewModel

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val m = holder.binding as ListFxGoodsBinding
        val item = getItem2(position)
        m.swipeMenu.setSwipeEnable(inStore)
        SharedViewHelpers.setVisibleOrGone(m.frameRoot, !inStore)
        arrayOf<View>(m.ivIcon, m.dividerView, m.layoutMenuContent, m.ivArrow).forEach {
            SharedViewHelpers.setVisibleOrGone(it, inStore && pickMode)
        }
        if (pickMode) {
            // Overrides the swipe setting made above, so in pick mode rows never swipe, even
            // inside the store.
            m.swipeMenu.setSwipeEnable(false)
            val selection = item.isSelection == 1
            SharedViewHelpers.setVisibleOrGone(m.bnUpShelve, !selection)
            SharedViewHelpers.setVisibleOrGone(m.onShelve, selection)
            // isInvisible keeps the view's space. For example, isSelection 0 shows bnUpShelve and
            // ivIcon, hides onShelve and leaves ivArrow invisible; isSelection 1 gives the
            // reverse.
            m.ivIcon.isInvisible = selection
            m.ivArrow.isInvisible = !selection
            m.constraintRoot.setOnClickListener {
                // selection was read at bind time, so a click acts on that value until the row is
                // bound again; an item that was already selected ignores clicks.
                when (selection) {
                    true -> {}
                    else -> {
                        toggleSelect(item)
                        val vm = getPresenter()
                        if (vm is FenXiaoAuctionViewModel) {
                            vm.onItemSelectionChanged(item)
                        }
                    }
                }
            }
        }
        if (!inStore) {
            m.layoutBottom.setOnClickListener {
                presenter.startActivity(FxShopActivity.createIntent(item.userId))
            }
        }
        m.tvTitle.setOnClickListener {
            presenter.showProgress()
            // add the item to the store, then mark it as selected
            presenter.viewModelScope.launch {
                val r = AddStoreReq()
                r.itemIds.add(item.id.toLong())
                val repo = ServiceLocator.getService(FenXiaoRepo::class.java)
                val rsp = repo.reqAddGoods(ReqEntity(r))
                // Progress is hidden whether or not the call succeeded; on failure the item keeps
                // its old isSelection.
                presenter.hideProgress()
                if (rsp.isSuccess()) {
                    item.isSelection = 1
                    AuctionEventHub.emitItem(item)
                }
            }
        }
        m.layoutAction.setOnClickListener {
            presenter.startActivity(ResaleDetailActivity.createIntent(item))
        }
        m.tvPrice.setOnClickListener {
            val vm = getPresenter()
            if (vm is FenXiaoAuctionViewModel) {
                vm.confirmDelete(item)
            }
        }
        // Has no effect when the adapter was built with a view model other than
        // FenXiaoAuctionViewModel, because storeVM is null then.
        m.bnUpShelve.setOnClickListener {
            storeVM?.addItemToLive(item)
        }
        m.shapeButtonFirst.setOnClickListener {
            ChatLauncher(getPresenter(), item.userId).startChat()
        }
    }
}
