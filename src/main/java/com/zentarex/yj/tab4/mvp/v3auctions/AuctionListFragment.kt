/*
 * Shows auction items with their bid status in a two-column staggered grid. onPageCreate first
 * seeds the view model's status, type and year filters from the fragment arguments. It then
 * installs a delegate that binds each AuctionListBean to an item view and chooses its click
 * destination. Finally it wires the RecyclerView to the view model's adapter and registers
 * exposure tracking over that adapter's items. A host can later call resetAndRefresh to swap the
 * year and status filters and reload from the top.
 */
package com.zentarex.yj.tab4.mvp.v3auctions

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.MyBidRecordsViewModel
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.RcmdDelegateAdapter
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.TimeUtils
import com.zentarex.yj.R
import com.zentarex.yj.auction.detail.ResaleDetailNavigator
import com.zentarex.yj.auction.detail.YoupinDetailNavigator
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.sensors.RecyclerTracker
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity
import com.zentarex.yj.rcmd.RcmdAdpDelegate

class AuctionListFragment : BaseRefreshFragment<MyBidRecordsViewModel, SimpleRefreshBindingBase>() {

    companion object {
        /**
         * Only "TYPE" and "status" are stored here, not "classFyId". For instances built this way,
         * the year read in onPageCreate therefore gets Bundle.getInt's default of 0.
         */
        fun newInstance(type: Int, status: Int): AuctionListFragment {
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            bundle.putInt("status", status)
            val lastHistoryFragment = AuctionListFragment()
            lastHistoryFragment.arguments = bundle
            return lastHistoryFragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        // The filters are set before the adapter is wired, so the first load sees them.
        viewModel.filterStatus(requireArguments().getInt("status"))
        viewModel.filterType(requireArguments().getInt("TYPE"))
        viewModel.filterYear(requireArguments().getInt("classFyId"))
        viewModel.listAdapter().setDelegate(object : RcmdAdpDelegate<AuctionListBean> {
            override fun getLayoutRes(): Int {
                return R.layout.item_my_yp_new
            }

            override fun onBindHolder(
                adp: RcmdDelegateAdapter<AuctionListBean>,
                holder: BindingViewHolder,
                item: AuctionListBean,
                position: Int
            ) {
                holder.loadImageUrl(R.id.img, item.goodsImg)
                holder.setVisibleOrGone(R.id.auction_price_layout, true)
                val tvStatus = holder.getView(R.id.id_status_tv) as TextView
                holder.setText(R.id.tv_auction_name, item.goodsName)
                // The end time is compared with the current clock at bind time. An item that ended
                // a minute ago gets "中拍", and one ending later gets "当前". The label only changes
                // when the row is bound again.
                val endTime = TimeUtils.parseToMillis(item.endTime)
                val nowTime = System.currentTimeMillis()
                if (endTime < nowTime) {
                    holder.setText(R.id.tv_price_status, "中拍")
                } else {
                    holder.setText(R.id.tv_price_status, "当前")
                }
                holder.setText(
                    R.id.tv_price,
                    AppCommonUtils.formatMoney(item.currencyCode, item.maxBidPrice)
                )
                // A null or unlisted bidStatus shows an empty status text with no background.
                holder.setText(R.id.id_status_tv, "")
                // Clearing before the when matters because RecyclerView reuses holders. Without
                // it, a recycled row whose item has no listed bidStatus would keep the previous
                // item's text and colour.
                tvStatus.background = null
                item.bidStatus?.let {
                    when (it) {
                        "ahead" -> {
                            holder.setText(R.id.id_status_tv, "领先")
                            tvStatus.setBackgroundColor(resources.getColor(R.color.color_AE3431))
                        }
                        "got" -> {
                            holder.setText(R.id.id_status_tv, "已中拍")
                            tvStatus.setBackgroundColor(resources.getColor(R.color.color_B79B5B))
                        }
                        "stoped" -> {
                            holder.setText(R.id.id_status_tv, "已终止")
                            tvStatus.setBackgroundColor(resources.getColor(R.color.color_000000))
                        }
                        "behind" -> {
                            holder.setText(R.id.id_status_tv, "被超价")
                            tvStatus.setBackgroundColor(resources.getColor(R.color.color_4d000000))
                        }
                    }
                }
                // The badge shows only when isYoupin is 1. Every other value hides it, including 3
                // and 4, which still have click targets below.
                holder.setVisibleOrGone(R.id.iv_youpin, item.isYoupin == 1)

                // The destination is chosen by isYoupin. 0 opens resale detail and 1 opens youpin
                // detail. 3 launches CatalogueDetailsActivity with a bundle of flags, and 4 uses a
                // show intent. Any other value ignores the click.
                holder.setOnItemClickListener {
                    when (item.isYoupin) {
                        0 ->
                            ResaleDetailNavigator.startResaleDetail(activity, item.id)
                        1 -> {
                            YoupinDetailNavigator.startYoupinDetail(activity, item.id)
                        }
                        3 -> {
                            val bundle = Bundle()
                            bundle.putInt("ID", item.id)
                            bundle.putBoolean("isShow", false)
                            bundle.putBoolean("isBackToLive", false)
                            bundle.putBoolean("fromMyFragment", true)
                            CatalogueDetailsActivity.launchWithBundle(activity, bundle)
                        }
                        4 -> {
                            // Only auctionType 1 and 2 open a screen here, and both use the same
                            // show intent. Because of activity?., nothing starts if the fragment
                            // is detached.
                            when (item.auctionType) {
                                1 ->
                                    activity?.startActivity(CatalogueDetailsActivity.createShowIntent(item.id))
                                2 -> {
                                    activity?.startActivity(CatalogueDetailsActivity.createShowIntent(item.id))
                                }
                            }
                        }
                    }
                }
            }
        })
        // The grid has two spans, and orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        binding.a.layoutManager = StaggeredGridLayoutManager(2, 1)
        binding.a.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        binding.a.adapter = viewModel.listAdapter()
        // The tracker maps positions to items and items back to positions. Its indexOf lookup
        // returns -1 for an item no longer in the current list.
        RecyclerTracker(
            this.lifecycle,
            binding.a,
            { position -> viewModel.listAdapter().itemAt(position) },
            { viewModel.listAdapter().itemList().indexOf(it) },
            viewModel.listAdapter().eventInfo,
            AuctionTrackHelper::buildExposeEvent
        )
    }

    /**
     * The list scrolls to the top first so reloaded data is shown from its start. Only year and
     * status are replaced, and the type set at creation stays. onRefresh runs last so it uses the
     * new filters.
     */
    fun resetAndRefresh(year: Int, status: Int) {
        ((binding.a.layoutManager) as? StaggeredGridLayoutManager)?.scrollToPositionWithOffset(0, 0)

        viewModel.filterYear(year)
        viewModel.filterStatus(status)
        viewModel.onRefresh()
    }
}
