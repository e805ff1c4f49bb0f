/*
 * Holds an auction group's fields and derives display text from its status, postpone and
 * meeting-mode codes; the getters recompute from the mutable fields on each read.
 */
package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.AuctionMeetingModes

data class DateGroupBean(
    var groupId: Int = -1,
    var status: Int = -1,
    var liveId: Int = -1,
    var meetingMode: Int = 0,
    var goodsCnt: Int = 0,
    var groupName: String = "",
    var username: String = "",
    var zone: String = "",
    var startTime: String = "",
    var depositText: String = "",
    var viewImg: String = "",
    var postpone: Int
) {
    /**
     * meetingMode is used as the index into AuctionMeetingModes.INSTANCE.modeNames(), so its value must fit that lookup.
     */
    val attrStr
        get() = "${goodsCnt}件| 保证金$depositText | ${AuctionMeetingModes.INSTANCE.modeNames()[meetingMode]}"
    /**
     * A postpone value of 1 shows the postponed label instead of startTime.
     */
    val postStartTime get() = if(postpone == 1) "时间顺延" else startTime

    val statusStr
        get() =
            when (status) {
                0 -> "预展中"
                1 -> "竞拍中"
                3 -> "委托中"
                else -> ""
            }

    /**
     * Only statuses 2 and 4, which overStr labels, switch highlighting off, so the default -1
     * stays highlighted.
     */
    val highLight: Boolean get() = status != 4 && status != 2
    val overStr
        get() =
            when (status) {
                2 -> "已截拍"
                4 -> "委托结束"
                else -> ""
            }
}
