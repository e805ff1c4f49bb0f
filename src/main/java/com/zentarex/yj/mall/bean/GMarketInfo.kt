package com.zentarex.yj.mall.bean

import com.chuanglan.shanyan_sdk.ServerClock

/**
market_name			商城名称
head_img			封面图片
status			商城状态 0未开始，1进行中，2已结束
start_time			商城开始时间（时间戳）
end_time			商城结束时间（时间戳）
prod_num			商城图书(拍品)数量
msg_num			消息数量
share_title			分享标题
share_sub_title			分享副标题
share_image			分享封面图
 */
data class GMarketInfo(
    var headImg: String,
    var marketName: String,
    var status: Int,
    var startTime: Long,
    var endTime: Long,
    var prodNum: Int,
    var msgNum: Int,
    var shareTitle: String,
    var shareSubTitle: String,
    var shareImage: String,
    var bgColor: String,
) {
    /**
     * Status 0 counts to startTime, 1 to endTime, others return 0; nothing clamps a passed time to
     * zero.
     */
    fun getLeftTime(): Long {
        return when (status) {
            0 -> {
                //未开始
                startTime - ServerClock.currentTimeMillis()
            }
            1 -> {
                //进行中
                endTime - ServerClock.currentTimeMillis()
            }
            else -> 0
        }
    }

    /**
     * Every status besides 0 and 1 maps to "已结束", while isOver() checks only 2.
     */
    fun getStatusStr(): String {
        return when (status) {
            0 -> {
                //未开始
                "未开始"
            }
            1 -> {
                //进行中
                "进行中"
            }
            else -> "已结束"
        }

    }

    fun isOver() = status == 2
}
