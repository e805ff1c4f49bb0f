/*
 * A bill notice record whose getters build its title and its formatted send time.
 */
package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.FormatUtils2

data class MeetingBill(
    var goodsName: String = "",
    var sellerNickname: String = "", // 卖家昵称
    var buyerNickname: String = "", // 买家昵称
    var billNo: String = "",
    var sendTime: Long = 0,
    var isRead: Int = 0,
) {
    val timeStr: String
        get() {
            FormatUtils2.setDatePattern("yyyy年MM月dd号 HH:mm:ss")
            return FormatUtils2.formatDate(sendTime)
        }

    val title: String
        get() ="【$goodsName】账单（示例拍卖——${buyerNickname}）"
}
