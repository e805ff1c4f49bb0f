package com.zentarex.yj.common.bean.chat

import java.io.Serializable

/**
 * message的扩展字段,需要判断类型及价格
 */
data class ChatExtra(val actionType: Int = 0, val bargainPrice: Long = 0L, val distribMode: Boolean = false) :
    Serializable {
    //等于1则为砍价商品类型
    val isForBargain get() = actionType == 1
}
