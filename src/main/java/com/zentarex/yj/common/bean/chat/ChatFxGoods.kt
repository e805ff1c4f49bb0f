/*
 * Serializable goods record with a price label formatted on each read and an added flag set by
 * status 1.
 */
package com.zentarex.yj.common.bean.chat

import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.zentarex.yj.common.bean.AuctionListBean
import java.io.Serializable

data class ChatFxGoods(var id: Int,var goodsName:String,var goodsImg:String,var price:Long,var recordId:Long? = null,var status:Int? = null):Serializable {



    /**
     * Uses the auction item's highest bid as the price; status stays null, so hadAddedToFx reads
     * false.
     */
    constructor(bean: AuctionListBean):this(bean.id,bean.goodsName,bean.goodsImg,bean.maxBidPrice){
    }

    val priceStr:String
        get() = AppCommonUtils.formatCny(price)

    val hadAddedToFx:Boolean
        get() = status==1
}
