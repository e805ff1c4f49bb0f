/*
 * Shows a refreshable list of WTPGoods rows for one meeting and group, and opens catalogue details
 * when a row is tapped. onPageCreate copies the fragment arguments into WtpBidListViewModel before
 * any rows appear, then wires the row binder into the view model's adapter. Each row binding reads
 * viewModel.mode and wtpActive to pick which controls show, and sends bid and cancel clicks back
 * to the view model. When the host is WTPDetailAct, group info from the activity's view model
 * flows into the list view model, and event bus messages push auction updates and reloads.
 */
package com.zentarex.yj.offlineLiveauction.delegate

import android.os.Bundle
import android.view.View
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.WtpBidListViewModel
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.auction.WTPGoods
import com.zentarex.yj.databinding.ListWtpGoodsBinding
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity
import org.greenrobot.eventbus.Subscribe

class GoodsListFragment : BaseRefreshFragment<WtpBidListViewModel, SimpleRefreshBindingBase>() {

    /**
     * This row binder is handed to viewModel.adapter in onPageCreate and reads viewModel on every
     * bind, so mode and wtpActive must already be set when rows bind.
     */
    private val adapter = object : BaseRecyclerAdapter2<WTPGoods>(R.layout.list_wtp_goods) {
        override fun onBindItem(
            adp: BindingListAdapter<WTPGoods>,
            holder: BindingViewHolder,
            position: Int
        ) {
            val bd = holder.getBinding() as ListWtpGoodsBinding
            val item = adp.getItem2(position)

            // Only the last row hides its divider, and INVISIBLE keeps its space; for example,
            // with 5 items, position 4 is hidden and positions 0 to 3 show it.
            bd.divider.visibility = if (position == adp.itemCount - 1) View.INVISIBLE else View.VISIBLE
            // Bid and cancel handlers are attached only when mode is 0 and wtpActive is true, and the
            // action layout shows only for items whose status is 0.
            if (viewModel.mode == 0 && viewModel.wtpActive) {
                setViewVisible(bd.actionLayout, item.status == 0)
                bd.bidButton.setOnClickListener { viewModel.showBidDialog(item) }
                bd.cancelButton.setOnClickListener { viewModel.showCancelDialog(item) }
            }
            // statusView is shown only when mode is -1 and hidden for every other mode.
            setViewVisible(bd.statusView, viewModel.mode == -1)
            if (viewModel.mode == 1) {
                // In mode 1 the catalogue button is hidden; other modes leave its visibility
                // unchanged here.
                hideView(bd.catalogueButton)
            }
            // Tapping a row opens catalogue details for its auctionId in every mode.
            holder.setOnItemClickListener {
                startActivity(CatalogueDetailsActivity.createIntent(item.auctionId))
            }
        }
    }

    /**
     * Returning true opts into the base class's event bus registration, which onEventBus relies on
     * to receive messages.
     */
    override fun isRegisterEventBus(): Boolean = true

    // 135 carries an updated AuctionBean; 136 reloads the list when its type is 1
    @Subscribe
    fun onEventBus(e: EventBusMessage) {
        // Event codes other than 135 and 136 are ignored.
        when (e.eventCode) {
            135 -> {
                // The cast throws if the payload is not an AuctionBean.
                viewModel.onAuctionUpdated(e.payload as AuctionBean)
            }
            136 -> {
                if (viewModel.mode == 1) {
                    viewModel.onRefresh()
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The keys must match newInstance; getInt returns 0 for a missing key, which would select
        // mode 0.
        viewModel.mode = requireArguments().getInt("type")
        viewModel.groupId = requireArguments().getInt("groupId")
        viewModel.sessionId = requireArguments().getInt("meetingId")
        // The row adapter is attached to the list adapter before it is set on the list.
        viewModel.adapter.setSelectionConfig(adapter)
        binding.a.adapter = viewModel.adapter
        (activity as? WTPDetailAct)?.let {
            viewModel.auctionHolder = it.createViewModel(it)
            // The fragment is the lifecycle owner, so updates arrive only while its lifecycle is
            // active.
            viewModel.auctionHolder?.groupInfo?.observe(this) { info ->
                viewModel.onGroupInfoChanged(info)
            }
        }
    }

    companion object GoodsListFragmentFactory {
        /**
         * mid is stored under "meetingId" and later read into viewModel.sessionId.
         */
        fun newInstance(mid: Int, gid: Int, type: Int): GoodsListFragment {
            val fragment = GoodsListFragment()
            val args = Bundle().also { i ->
                i.putInt("type", type)
                i.putInt("groupId", gid)
                i.putInt("meetingId", mid)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
