/*
 * Binds one shop row for a shop list, and the page string set at construction changes both layout
 * and navigation. On the "top" page, the first three rows get rank decorations and every row gets
 * a label built from topDays. Other pages hide the sales and fans views. fxSearch picks the
 * distribution screens for both the row click and the auction thumbnail clicks. The thumbnails are
 * a fixed set of child views inside auction_list, filled from item.auctionList.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.norvonor.widget.TagTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.auction.detail.ResaleDetailActivity
import com.zentarex.yj.auction.fenxiao.FxShopActivity
import com.zentarex.yj.common.bean.SellerListInfoBean
import com.zentarex.yj.usercenter.UserShopActivity

class ShopListAdapter(vm:ActivityHost,page:String) : BaseAdapter2<SellerListInfoBean>(vm, R.layout.item_list_shop) {
    val pageType=page
    /**
     * Computed once per adapter, so every row in this adapter uses the same navigation targets.
     */
    val fxSearch="fxsearch"==page
    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val item: SellerListInfoBean = getItem2(position)
        if ("top"==pageType){
            // Only positions 0, 1 and 2 count as top ranks.
            val showTop=position<3
            holder.setVisibleOrGone(R.id.rank_top,showTop)
            holder.setVisibleOrGone(R.id.top_token,showTop)
            holder.setVisibleOrGone(R.id.top_token2,showTop)
            var topTxt=""
            // Examples: topDays 10 gives "霸榜1周以上", topDays 7 gives "霸榜7天", and 0 or a negative
            // value gives "正在霸榜中".
            if ( item.topDays> 7) {
                topTxt = "霸榜1周以上"
            } else if (item.topDays > 0) {
                topTxt = "霸榜${item.topDays}天"
            }
            else{
                topTxt="正在霸榜中"
            }
            holder.setText(R.id.tv_rank_last,topTxt)
            // Only the first three positions set a background and text colour here. Later
            // positions leave these properties as they are.
            when(position){
                0->{
                    holder.setBackgroundRes(R.id.rank_top,R.drawable.shop_rank1)
                    holder.setTextColor(R.id.tv_rank_last,0xFF82501A.toInt())
                }
                1->{
                    holder.setBackgroundRes(R.id.rank_top,R.drawable.shop_rank2)
                    holder.setTextColor(R.id.tv_rank_last,0xFF424554.toInt())
                }
                2->{
                    holder.setBackgroundRes(R.id.rank_top,R.drawable.shop_rank3)
                    holder.setTextColor(R.id.tv_rank_last,0xFF804129.toInt())
                }
            }
        }
        else{
            // On other pages only sales and fans are hidden, and the rank views are not touched.
            holder.setVisibleOrGone(R.id.tv_sales,false)
            holder.setVisibleOrGone(R.id.tv_fans,false)
        }
        holder.setOnItemClickListener({v->
            if (fxSearch) {
                presenter.startActivity(FxShopActivity.createIntent(item.userId))
            } else {
                presenter.startActivity(UserShopActivity.Companion.createIntent(item.userId))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })


        val container =holder.getView(R.id.auction_list) as LinearLayout
        // Fills as many thumbnails as both the list and the container allow. Example: 2 auctions
        // and 3 children make children 0 and 1 visible and child 2 invisible.
        val validChildCount=Math.min(item.auctionList.size,container.childCount)
        for(i in 0 until container.childCount){
            val child=container.getChildAt(i)
            // INVISIBLE rather than GONE keeps the empty slots' space, so the row width stays
            // fixed.
            child.setVisibility(if (validChildCount>i) View.VISIBLE else View.INVISIBLE)
            if (validChildCount>i) {
                // Each child must be a ViewGroup with an ImageView at index 0 and a TagTextView at
                // index 1, otherwise these casts throw.
                val ll = child as ViewGroup
                val tv = ll.getChildAt(1) as TagTextView
                tv.setText(AppCommonUtils.formatCny(item.auctionList[i].maxBidPrice))
                val iv = ll.getChildAt(0) as ImageView
                GlideUtils.loadWithPlaceholder(iv, item.auctionList[i].goodsImg)
                // The lambda captures item and i, so each thumbnail opens its own auction's detail
                // screen.
                ll.setOnClickListener({ v->
                    if (fxSearch) {
                        presenter.startActivity(ResaleDetailActivity.createDistributeIntent(item.auctionList[i].auctionId))
                    } else {
                        presenter.startActivity(ResaleDetailActivity.createIdIntent(item.auctionList[i].auctionId))
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                })
            }
        }
    }
}
