package com.chuanglan.shanyan_sdk

import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zentarex.yj.App
import com.zentarex.yj.common.bean.AuctionBean
import org.json.JSONObject

/**
 * Reports recommendation behaviour (exposures, clicks, cart, collect, stay) with the item's trace,
 * for the signed-in user and this device, to the app's analytics.
 */
class RecommendBehaviorReporter {
    companion object Companion {
        /** The signed-in user the events are reported for; 0 when signed out. */
        var userId = 0

        /** The trace info of an item that came with none. */
        @JvmStatic
        fun defaultTraceInfo(): String = "1"

        /** This device's id. */
        @JvmStatic
        fun deviceId(): String = App.getDeviceInfo(BaseApplication.getInstance())[0]

        /** Sign-out: later events carry no user. */
        @JvmStatic
        fun onSignOut() {
            userId = 0
        }

        /** Sign-in: later events carry this user. */
        @JvmStatic
        fun onSignIn(id: Int) {
            userId = id
        }

        /** Reports a behaviour on a goods detail page. */
        @JvmStatic
        fun reportDetailBehavior(auction: AuctionBean, type: RecommendTraceBehavior) {
            report(ReportEvent(auction.traceId, auction.traceInfo, auction.id.toString(), auction.recType,
                TrackEventType.valueOf(type.name), null, PageSource.GoodsDetail, auction.sceneId, HashMap()))
        }

        @JvmStatic
        fun report(event: ReportEvent) {
            if (AnalyticsEvents.isTrackingDisabled()) return
            try {
                val properties = JSONObject()
                properties.put("traceId", event.traceId)
                properties.put("traceInfo", event.traceInfo)
                properties.put("itemId", event.itemId)
                properties.put("itemType", event.itemType)
                properties.put("bhvType", event.bhvType?.name)
                properties.put("bhvValue", event.bhvValue)
                properties.put("bizId", event.bizId?.getValue()?.toString())
                properties.put("sceneId", event.sceneId)
                properties.put("userId", userId)
                properties.put("imei", deviceId())
                event.attribute.forEach { (key, value) -> properties.put(key, value) }
                SensorsDataAPI.sharedInstance().track("recBehavior", properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
