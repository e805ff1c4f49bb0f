package com.zentarex.yj.usercenter.seller

import android.view.View
import com.chuanglan.shanyan_sdk.BaseAdapter2
import com.chuanglan.shanyan_sdk.ReportsDetailViewModel
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.common.bean.auction.ReportsTabData

internal class ReportsTabAdapter(
    val activity: ReportsDetailActivity,
    private val viewModel: ReportsDetailViewModel,
    layoutId: Int
) : BaseAdapter2<ReportsTabData>(viewModel, layoutId) {
    companion object {

        /**
         * Tab Item 点击回调
         * @param activity ReportsDetailActivity Tab Item 回调所在的 ReportsDetailActivity
         * @param adapter ReportsTabAdapter Tab Item 回调所在的 ReportsTabAdapter
         * @param i [Int] Tab Item 回调所在的 position
         * @param v View? Tab Item 回调所在的 View
         */
        @JvmStatic
        fun onTabClick(activity: ReportsDetailActivity, adapter: ReportsTabAdapter, i: Int, v: View?) {
            // With fewer than two tabs a tap changes nothing, so a single tab keeps its preset
            // state.
            if (adapter.viewModel.reportsTabs.size < 2)
                return
            adapter.selectAt(i)

            // The tapped item goes to the view model before all tabs redraw.
            adapter.viewModel.selectTab(adapter.getItem2(i))
            adapter.notifyDataSetChanged()
        }
    }


    override fun bindItem(holder: BindingViewHolder, i: Int) {
        // Each bound row reports its own position i to onTabClick.
        holder.setOnItemClickListener { onTabClick(activity, this, i, it) }
    }
}
