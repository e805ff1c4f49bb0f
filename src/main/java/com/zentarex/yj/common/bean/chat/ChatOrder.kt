/*
 * Serializable order bean carried in order chat messages, with helpers that build display text and
 * decide which actions are open. Ownership compares sellerUserId with the user id in UserCache, so
 * the results depend on the logged-in user.
 */
package com.zentarex.yj.common.bean.chat

import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.zentarex.yj.common.UserCache
import java.io.Serializable

data class ChatOrder(
        val orderSn: String,
        val goodsName: String = "",
        var goodsImg: String = "",
        var orderPrice: Long = 0,
        val createdTime: Long = 0,
        val isChaffer: Int = 0,
        val status: Int = 0,
        var sellerUserId: Int = 0,

        // 跳转目的: 1 - 砍价 2 - 支付
        var actionType: Int?,
        var officialHint: Int = 0, //0-普通提示 1-官方提示
) : Serializable {

    /**
     * 是否可以砍价
     */
    fun isBargainable(): Boolean {
        return this.isChaffer == 1
    }

    fun isAlterable(): Boolean {
        // True only when the order is bargainable, is sold by the current user and is still in
        // status 0 (待付款).
        return isBargainable() && isGoodsOwner() && status == 0
    }

    fun isGoodsOwner(): Boolean {
        return sellerUserId == UserCache.getInstance().userId
    }

    fun getTagPriceStr(): String {
        return AppCommonUtils.formatCny(orderPrice)
    }

    fun getDateStr(): String {
        // The pattern is set on the shared formatter right before each call, so a pattern set by
        // other callers does not carry over.
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss")
        return FormatUtils2.formatDate(this.createdTime)
    }

    fun getStatusStr(): String {
        return when (status) {
            0 -> "待付款"
            1 -> "待发货"
            2 -> "待收货"
            3 -> "交易成功"
            4 -> "交易失败"
            5 -> "售后中"
            6 -> "仲裁中"
            else -> ""
        }
    }

    fun isForBargain(): Boolean {
        // An explicit actionType wins; a null actionType falls back to isChaffer. For example,
        // null with isChaffer 1 gives true, while 2 gives false here and true in isForPay.
        return (actionType != null && actionType == 1) || (actionType == null && isBargainable())
    }

    fun isForPay(): Boolean {
        return actionType != null && actionType == 2
    }

    fun isOfficialHint(): Boolean {
        return officialHint == 1
    }
}
