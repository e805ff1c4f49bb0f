/*
 * Holds one goods report record with defaults for every constructor field, and builds two display
 * strings from auctionStatus, startTime and replyTime.
 */
package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.AuctionMeetingModes
import com.zentarex.yj.common.bean.PicBean

data class GoodsReport(
    var id: Int = 0,
    var auctionId: Int = 0 ,
    var status: Int = 0,
    var goodsImg: String = "",
    var goodsName: String = "",
    var goodsNo: String = "",
    var meetingName: String = "",
    var auctionStatus: Int = 0,
    var startTime: String = "",
    var descInfo: String = "",
    var descInfoCn: String = "",
    var zoneCode: String = "",
    var isRead: Int = 0,
    var classfyId: Int = 0
) {
    /**
     * Declared in the body, so these three stay out of the generated equals, hashCode, copy and
     * toString.
     */
    var replyTime: String = ""
    var imgList: List<PicBean>? = null
    var looks: String? = null

    fun getTimeStr(): String {
        // When AuctionMeetingModes.INSTANCE.isEnded accepts auctionStatus, the start time is not shown.
        return if(AuctionMeetingModes.INSTANCE.isEnded(auctionStatus)) "已截止" else "$startTime 开拍"
    }

    /**
     * An empty replyTime leaves just the label and a trailing space.
     */
    fun getReplyStr() = "最新回复 $replyTime"
}
