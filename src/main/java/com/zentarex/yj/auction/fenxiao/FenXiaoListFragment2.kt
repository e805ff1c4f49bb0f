/*
 * Shows the store goods from FenXiaoStoreGoodsViewModel in a two-column staggered grid inside a
 * refreshable layout. onPageCreate sets the adapter, layout manager and spacing decoration on
 * binding.a. It then installs a selection config that hides three overlays on each bound item and
 * opens the resale detail screen when an item is tapped. newInstance is the factory that stores an
 * index in the fragment's arguments.
 */
package com.zentarex.yj.auction.fenxiao

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.FenXiaoStoreGoodsViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.auction.detail.ResaleDetailActivity
import com.zentarex.yj.common.bean.AuctionListBean

class FenXiaoListFragment2 : BaseRefreshFragment<FenXiaoStoreGoodsViewModel, SimpleRefreshBindingBase>() {
    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onPageCreate(bundle: Bundle?) {
        binding.a.adapter = viewModel.goodsAdapter()
        binding.a.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.a.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))

        val adapter = viewModel.goodsAdapter()
        adapter.setSelectionConfig(object : BaseRecyclerAdapter2<AuctionListBean>() {
            override fun onBindItem(adp: BindingListAdapter<AuctionListBean>, holder: BindingViewHolder, position: Int) {
                // Hides the shop button, tag frame and shadow on each bind, whatever the item's
                // data.
                holder.setVisibleOrGone(R.id.bn_shop, false)
                holder.setVisibleOrGone(R.id.tag_frame, false)
                holder.setVisibleOrGone(R.id.iv_shadow, false)
                // The bean is read when the holder is bound, so a click opens the item last bound
                // at this position.
                val bean = adp.getItem2(position)
                holder.setOnItemClickListener(View.OnClickListener {
                    startActivity(ResaleDetailActivity.createIntent(bean))
                })
            }
        })
    }

    companion object {
        fun newInstance(inx: Int): FenXiaoListFragment2 {
            val fragment = FenXiaoListFragment2()
            val bundle = Bundle()
            // Android rebuilds fragments from their arguments bundle, so the index survives
            // recreation where a constructor parameter would not.
            bundle.putInt("inx", inx)
            fragment.arguments = bundle
            return fragment
        }
    }

}
