/*
 * Shows one role's goods as a two-column grid and opens a goods detail screen when an item is
 * tapped. The grid uses the adapter held by AccessGoodsViewModel, which fills it page by page. The
 * role index given to newInstance is stored under "inx", the same key the view model's onStart
 * maps to a role string. The user id for the detail screen comes from the hosting activity's
 * intent.
 */
package com.zentarex.yj.auction.fenxiao

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.GridSpacingItemDecoration
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.statis.AccessGoodsDetailAct
import com.zentarex.yj.mall.bean.BookInfo

class AccessGoodsListFragment :
    BaseRefreshFragment<AccessGoodsViewModel, SimpleRefreshBindingBase>() {

    companion object {

        /**
         * The role index goes into the arguments under "inx". AccessGoodsViewModel.onStart turns 0
         * into "partner", 1 into "shopManager" and any other value into "distributor".
         */
        fun newInstance(role: Int): AccessGoodsListFragment {
            val fragment = AccessGoodsListFragment()
            val bundle = Bundle().apply { putInt("inx", role) }
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The adapter belongs to the view model, so loading results from loadData go straight to
        // this list.
        binding.a.adapter = viewModel.adapter
        binding.a.layoutManager =
            GridLayoutManager(context, 2).apply {
                // The span lookup gets the same adapter and the same span count of 2 as the layout
                // manager; if one of the counts changes, the other must change with it.
                spanSizeLookup = ContentSpanSizeLookup(this@AccessGoodsListFragment.viewModel.adapter, 2)
            }
        val hSpace = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d8)
        val hLeftSpace =
            BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d20)
        val vSpace = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d16)
        val vTopSpace = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d9)
        // The four spacing dimensions are passed in this order: vertical, vertical top,
        // horizontal, horizontal left.
        binding.a.addItemDecoration(GridSpacingItemDecoration(vSpace, vTopSpace, hSpace, hLeftSpace))
        viewModel.adapter.setSelectionConfig(object : BaseRecyclerAdapter2<BookInfo>() {
            override fun onBindItem(
                adp: BindingListAdapter<BookInfo>,
                holder: BindingViewHolder,
                i: Int,
            ) {
                // The item is read once at bind time, and the click listener keeps it, so a click
                // opens the item that was bound to this holder.
                val item = adp.getItem2(i)
                holder.setOnItemClickListener { view ->
                    val userId = (activity as AccessGoodsListAct).intent.getIntExtra("userid", 0)
                    startActivity(AccessGoodsDetailAct.createIntent(item.id, userId))
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        })
    }
}
