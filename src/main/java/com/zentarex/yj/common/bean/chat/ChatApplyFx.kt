package com.zentarex.yj.common.bean.chat

import java.io.Serializable

/**
 * 卖家收到的求分享实体
 */
data class ChatApplyFx(val purpose: Int = 1, val list: MutableList<ChatFxGoods> = mutableListOf()) : Serializable
