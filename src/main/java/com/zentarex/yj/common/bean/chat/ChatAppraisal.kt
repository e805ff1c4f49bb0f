/*
 * Holds an appraisal request or message that Gson fills from JSON, reading replyGoodsName and
 * viewImg keys into goodsName and goodsImg, and that is Serializable.
 */
package com.zentarex.yj.common.bean.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 卖家收到的鉴定请求,卖家发出的鉴定消息实体
 */
data class ChatAppraisal(
    var id: Int = 0,
    //也接受replyGoodsName字段
    @SerializedName(value = "goodsName", alternate = ["replyGoodsName"])
    var goodsName: String,
    //也接受viewImg字段
    @SerializedName(value = "goodsImg", alternate = ["viewImg"])
    var goodsImg: String,
    val goodsAge: String = "",
    var appraisalType: Int,
    var offlineStatus: Int
) : Serializable{
    /**
     * Builds the display label by putting the fixed 断代 prefix before goodsAge, unchanged.
     */
    fun getAgeWithDesc() = "断代：$goodsAge"
}
