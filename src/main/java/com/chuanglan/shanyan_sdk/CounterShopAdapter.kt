/*
 * Binds one seller per row: tapping the row opens the seller's shop, and fixed slot views inside
 * the row show the seller's auctions, each opening that auction's resale detail; both clicks are
 * then reported to click tracking.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.norvonor.widget.TagTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.auction.detail.ResaleDetailActivity
import com.zentarex.yj.common.bean.SellerListInfoBean
import com.zentarex.yj.usercenter.UserShopActivity

class CounterShopAdapter(vm: ActivityHost) : BaseAdapter2<SellerListInfoBean?>(vm, R.layout.list_counter_shop) {
    override fun bindItem(holder: BindingViewHolder, i: Int) {
        val bean = getItem2(i)
        holder.setOnItemClickListener { view ->
            presenter.startActivity(UserShopActivity.createIntent(bean!!.userId))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val parent = holder.getView(R.id.auction_list) as LinearLayout

        // Only as many slots as both the list and the layout allow are filled; with 2 auctions and
        // 3 slots, n is 2, so slots 0 and 1 show and slot 2 stays invisible.
        val n = Math.min(bean!!.auctionList.size, parent.childCount)
        for (j in 0 until parent.childCount) {
            // Empty slots stay INVISIBLE, which keeps their layout space.
            parent.getChildAt(j).visibility = if (n > j) View.VISIBLE else View.INVISIBLE
            if (n > j) {
                // Each slot must hold an image at child 0 and, at child 1, a group with the price
                // text and a marker view; otherwise these casts fail.
                val container = parent.getChildAt(j) as ViewGroup
                val imgView = container.getChildAt(0) as ImageView
                GlideUtils.loadWithPlaceholder(imgView, bean.auctionList[j].goodsImg)
                val priceGroup = container.getChildAt(1) as ViewGroup
                val priceTv = priceGroup.getChildAt(0) as TagTextView
                priceTv.setText(AppCommonUtils.formatCny(bean.auctionList[j].maxBidPrice))
                val bidde = priceGroup.getChildAt(1)
                bidde.visibility = if (bean.auctionList[j].isCharfferAble()) View.VISIBLE else View.GONE
                container.setOnClickListener({ view -> onAuctionItemClick(this@CounterShopAdapter, bean, j, view) })
            }
        }
    }

    companion object {
        @SensorsDataInstrumented
        private fun onAuctionItemClick(adapter: CounterShopAdapter?, bean: SellerListInfoBean?, i: Int, view: View?) {
            adapter!!.presenter.startActivity(ResaleDetailActivity.createIntent(bean!!.auctionList[i].auctionId))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
