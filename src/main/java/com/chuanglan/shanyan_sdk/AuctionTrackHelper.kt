/*
 * Builds tracking payloads for auction items: click and exposure report events for list entries,
 * and a share event for a single item. The click and exposure builders apply the same guards
 * first, returning null when bizId is missing, the item id is zero or negative, or the type is
 * ugc/article. Only then do they fill in the scene, item and position fields. The share builder
 * depends on a category name from the user cache and gives up without one.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.sensors.ItemShareEvent
import com.zentarex.yj.common.bean.sensors.SensorEventInfo

/**
 * 拍品相关曝光/点击事件的统一构建。
 */
object AuctionTrackHelper {

    /**
     * Only the exact lowercase strings "ugc" and "article" match; a null type yields false, so
     * such items pass this filter.
     */
    fun isUgcOrArticle(type: String?): Boolean = type == "ugc" || type == "article"

    /**
     * 构建拍品列表项点击事件。bhvValue=1。
     *
     * @param sortIndex 填入 position。
     */
    fun buildClickEvent(
        bean: AuctionListBean,
        sensorIds: SensorEventInfo,
        sortIndex: Int
    ): ReportEvent? {
        if (sensorIds.bizId == null || bean.id <= 0) return null
        if (isUgcOrArticle(bean.type)) return null
        return ReportEvent().apply {
            // The trace fields are copied only together, and only when traceId is non-empty; an
            // empty traceId leaves traceInfo unset even if it has a value.
            if (bean.traceId?.isNotEmpty() == true) {
                traceId = bean.traceId
                traceInfo = bean.traceInfo
            }
            bizId = sensorIds.bizId
            sceneId = sensorIds.sceneId
            bhvType = TrackEventType.click
            bhvValue = "1"
            itemId = bean.id.toString()
            itemType = "item"
            setPosition(sortIndex)
        }
    }

    /**
     * 构建拍品列表项曝光事件。
     *
     * @param sortIndex 小于 0 时返回 null，否则填入 position。
     */
    fun buildExposeEvent(
        bean: AuctionListBean,
        sensorIds: SensorEventInfo,
        sortIndex: Int
    ): ReportEvent? {
        if (sensorIds.bizId == null || bean.id <= 0) return null
        // Exposure adds this check, which click does not have: a sortIndex of -1 returns null,
        // while 0 is kept.
        if (sortIndex < 0) return null
        if (isUgcOrArticle(bean.type)) return null
        return ReportEvent().apply {
            if (bean.traceId?.isNotEmpty() == true) {
                traceId = bean.traceId
                traceInfo = bean.traceInfo
            }
            bizId = sensorIds.bizId
            sceneId = sensorIds.sceneId
            // Unlike the click event, no bhvValue is set here.
            bhvType = TrackEventType.expose
            itemId = bean.id.toString()
            itemType = "item"
            setPosition(sortIndex)
        }
    }

    /**
     * 构建神策拍品分享埋点事件。
     * circle: true=朋友圈, false/null=微信好友。
     * 分类名为空时返回 null。
     */
    fun buildShareEvent(
        bean: AuctionBean,
        circle: Boolean?
    ): ItemShareEvent? {
        val goodsCategory = UserCache.getInstance().getClassifyEngName(bean.classfyId)
        if (goodsCategory.isNullOrEmpty()) return null
        // Only isYoupin == 1 maps to superior_products; 0 or any other value falls back to resell.
        val itemType = if (bean.isYoupin == 1) "superior_products" else "resell"
        return ItemShareEvent(
            item_type = itemType,
            item_id = bean.id.toString(),
            share_type = if (circle == true) "微信朋友圈" else "微信好友",
            title = bean.goodsName,
            category = goodsCategory
        )
    }
}
