package com.chuanglan.shanyan_sdk

import android.app.Activity
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.sensors.CommodityDetailEvent
import com.zentarex.yj.common.bean.sensors.RecEventPage
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity

/**
 * Analytics of the lot detail page: the page view once the lot has loaded, and a click when one of
 * the page's section tabs is tapped. Both go through the app's analytics gates, so nothing is sent
 * while tracking is off.
 */
class LotDetailAnalytics {
    companion object {

        /** A section tab of the page was tapped: a click on the shown lot, with its trace. */
        fun trackTabClick(activity: Activity) {
            val event = (activity as? RecEventPage)?.provideSensorEvent() ?: return
            event.bhvType = TrackEventType.click
            event.bhvValue = "1"
            RecommendBehaviorReporter.report(event)
        }

        /** The lot has loaded: the commodity detail event of the shown lot. */
        fun trackLotView(activity: Activity) {
            val auction = (activity as? CatalogueDetailsActivity)?.getCurrentAuction() ?: return
            AnalyticsEvents.checkSensorsEvent(
                CommodityDetailEvent(
                    item_type = "item",
                    item_id = auction.id.toString(),
                    platform_type = if (auction.isOuterAuction) "outer" else "platform",
                    collection_age = auction.goodsAge ?: "",
                    commodity_id = auction.id.toLong(),
                    commodity_name = auction.goodsName ?: "",
                    commodity_order_type = "auction",
                    commodity_type = UserCache.getInstance().getClassifyEngName(auction.classfyId) ?: "",
                    seller_id = auction.userId.toLong(),
                    start_amount = auction.startPrice
                )
            )
        }
    }
}
