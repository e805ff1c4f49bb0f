/*
 * Shows goods items in a list, picking one of two row layouts from the grid flag, and on a tap
 * opens the goods detail screen for that row's item id, then reports the click to analytics.
 */
package com.zentarex.yj.auction.porcelain

import android.view.View
import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.BaseAdapter2
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.porcelain.GoodsInfo

class PorcelainGoodsAdapter(vm: ActivityHost, grid: Boolean = true) : BaseAdapter2<GoodsInfo>(vm, if (grid) R.layout.list_pcn_goods else R.layout.list_pcn_goods2) {

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        // The bound position is captured in the listener, and the item is looked up by it only
        // when the row is tapped.
        holder.setOnItemClickListener {
            onItemClick(position, it)
        }
    }
    @SensorsDataInstrumented
    private fun onItemClick(position: Int, view: View) {
        presenter.startActivity(PcnGoodsDetailAct.createIntent(getItem2(position).id))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
