/*
 * Holds one meeting's deposit and bid-limit data and builds display text from the raw fields.
 * Status and mode names come from AuctionMeetingModes lists indexed by the stored codes, and the
 * start time goes through the shared FormatUtils2 formatter.
 */
package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.AuctionMeetingModes

// 会场保证金信息
data class MeetingBidLimit(
    var meetingId: Int = 0,
    var meetingName: String? = null,
    var meetingImg: String? = null,
    var currencyCode: String? = null,
    var bidLimit: Long = 0,
    var freezeBidLimit: Long = 0,
    var meetingStatus: Int = 0,
    var zone: String? = null,
    var startTime: Long = 0,
    var meetingMode: Int = 0,
    var userId: Int = 0,
    var liveId: Int = 0,
    var ratio: Int = 0,
    var username: String? = null,
    var avatar: String? = null,
    var depositText: String? = null,
) {
    val bidLimitStr get() = bidLimit.toString()

    val statusStr get() = AuctionMeetingModes.INSTANCE.statusNames()[meetingStatus]

    /**
     * A null currencyCode prints as "null". For example, code "USD" with 500 frozen gives
     * 冻结总额度USD500.
     */
    val prefixedFreezeBidLimitStr get() = "冻结总额度$currencyCode${freezeBidLimit}"

    val meetingModeStr get() = AuctionMeetingModes.INSTANCE.modeNames()[meetingMode]

    val isOver get() = AuctionMeetingModes.INSTANCE.isEnded(meetingStatus)

    val formatStartTime : String
        get() {
            // The pattern is set on every read because MeetingBill sets a different one on the
            // same formatter.
            FormatUtils2.setDatePattern("开始时间 yyyy.MM.dd HH:mm ")
            return FormatUtils2.formatDate(startTime)
        }
}
