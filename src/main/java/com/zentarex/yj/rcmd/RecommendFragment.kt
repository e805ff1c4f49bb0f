/*
 * Shows recommended goods and sets up RecommendGoodsViewModel from the fragment arguments before
 * loading. The "data" argument sets the classify id and, for youpin or resale items, also the
 * auction id and type. On the order detail page the order's values are applied afterwards and
 * replace these. Finally the source page is recorded, the first page is loaded and a
 * RecyclerTracker reports item exposure through AuctionTrackHelper::buildExposeEvent.
 */
package com.zentarex.yj.rcmd

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.SimpleRcmdBinding
import com.chuanglan.shanyan_sdk.RecommendGoodsViewModel
import com.chuanglan.shanyan_sdk.SizeUtils
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.sensors.RecyclerTracker
import com.zentarex.yj.order.orderdetail.BaseOrderDetailActivity

class RecommendFragment : BaseFragment<RecommendGoodsViewModel, SimpleRcmdBinding>() {
    override fun getLayout(): Int {
        return R.layout.simple_rcmd
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.a.run {
            adapter = viewModel.listAdapter()
            addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        }
        var pageName: String?
        with(requireArguments()) {
            // pageName is the "type" argument and may be null; it selects the order-detail branch
            // and also becomes the adapter's sourcePage.
            pageName = getString("type")
            val obj = getSerializable("data")
            (obj as? AuctionListBean)?.apply {
                viewModel.setClassifyId(classifyId)
                if (isYoupinOrResale()) {
                    viewModel.setAuctionId(id)
                    // For example, isYoupin 1 gives "superior_products", and any other value gives
                    // "resell".
                    viewModel.setAuctionType(if (isYoupin == 1) "superior_products" else "resell")
                }
            }
        }
        if (pageName == "订单详情页") {
            (activity as? BaseOrderDetailActivity)?.orderDetail?.apply {
                // Only these order types call setAuctionId and setAuctionType; "youpin" maps to "superior_products", and
                // the others map to "resell".
                if ("fixedPrice" == orderType || "auction" == orderType || "youpin" == orderType) {
                    viewModel.setAuctionId(auctionId)
                    viewModel.setAuctionType(
                        if ("youpin" == orderType) "superior_products" else "resell"
                    )
                }
                //订单详情，分类id取订单的分类id
                viewModel.setClassifyId(classifyId)
            }
        }
        // sourcePage is set before viewModel.loadFirstPage() and before the tracker is built, so both see it.
        viewModel.listAdapter().eventInfo.sourcePage = pageName
        viewModel.loadFirstPage()
        RecyclerTracker<AuctionListBean>(
            lifecycle,
            binding.a,
            viewModel.listAdapter(),
            viewModel.listAdapter().eventInfo,
            AuctionTrackHelper::buildExposeEvent
        )
    }

    companion object {
        fun newInstance(source: Bundle): RecommendFragment {
            val recommendFragment = RecommendFragment()
            recommendFragment.arguments = source
            return recommendFragment
        }
    }
}
