package com.zentarex.yj.mall.bean

/**
 * 发消息
 */
data class MsgReq(var content: String, var link: MutableList<String> = arrayListOf())
