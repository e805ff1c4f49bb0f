/*
 * Shows one order-list page as a two-column staggered grid whose adapter belongs to
 * OrderListViewModel. newInstance stores the tab status and a buyer flag in the arguments.
 * onPageCreate reads them back and passes them to initArgs before it touches the adapter, because
 * initArgs is what creates it. The fragment registers for the event bus, and it only reacts while
 * the view model's status is 1: a fee message patches one row in place, and an OrderEvent removes
 * one row. Exposure tracking is tied to the fragment lifecycle through RecyclerTracker.
 */
package com.zentarex.yj.order.orderList

import android.os.Bundle

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.OrderListFragmentBinding
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.OrderListBean
import com.zentarex.yj.common.bean.event.OrderEvent
import com.zentarex.yj.common.bean.respose.FidelityRes
import com.zentarex.yj.common.sensors.RecyclerTracker

import org.greenrobot.eventbus.Subscribe

class OrderFragmentHolder : BaseRefreshFragment<OrderListViewModel, OrderListFragmentBinding>() {
    companion object {
        /**
         * The Bundle keys "status" and "buyer" must match the keys that onPageCreate reads back.
         */
        fun newInstance(status: Int, isBuyer: Boolean): OrderFragmentHolder {
            val fragment = OrderFragmentHolder()
            val args = Bundle()
            args.putInt("status", status)
            args.putBoolean("buyer",isBuyer)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.buyer_order_list
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        // Only messages with code 144 are handled, and every other code is ignored.
        if (event.eventCode != 144) {
            return
        }
        if (viewModel.status == 1) {
            // Nothing changes if the payload is not a FidelityRes.Msg or if no row has the same
            // orderSn.
            val res = (event.payload as? FidelityRes.Msg) ?: return
            var oldItem: OrderListBean = viewModel.adp.items.find { it.orderSn == res.orderSn } ?: return
            oldItem.fidelityCost = res.fee
            // A fee above zero gives status 0 (for example, fee 5 gives 0), while a fee of 0 or
            // below gives -1.
            oldItem.fidelityStatus = if (res.fee > 0) 0 else -1
            oldItem.orderPaid = res.orderPaid
            // The changed row is redrawn at its own index instead of reloading the whole list.
            val index = viewModel.adp.indexOfItem(oldItem)
            viewModel.adp.notifyItemChanged(index)
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // This call must come before any use of adp, since initArgs is what creates the adapter.
        viewModel.initArgs(requireArguments().getInt("status"),requireArguments().getBoolean("buyer"))
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        // With no item animator, notifyItemChanged redraws the row without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = viewModel.adp
        // The tracker maps a position to an item, and an item to its index in the reco list; null
        // items build no expose event.
        RecyclerTracker(lifecycle, binding.recyclerView,
            { position ->
                return@RecyclerTracker viewModel.adp.getRecoItem(position)
            },
            { item ->
                return@RecyclerTracker viewModel.adp.getRecoList().indexOf(item)
            },
            viewModel.adp.sensorInfo,
            { item, info, index -> item?.let { AuctionTrackHelper.buildExposeEvent(it, info, index) } })
    }

    @Subscribe
    fun onEvent(event: OrderEvent) {
        // Only the first row whose auctionId matches is removed, and if no row matches, nothing
        // happens.
        if (viewModel.status == 1 && event.type == 1) {
            val item = viewModel.adp.items.find { it.auctionId == event.auctionId }
            if (item != null) {
                viewModel.adp.remove2(item)
            }
        }
    }
}
