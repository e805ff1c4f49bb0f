/*
 * Holds one goods entry's prices, stock, showcase and shelf flags, and derives display text and
 * sale states from those fields.
 */
package com.zentarex.yj.mall.bean

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable

data class LiveMallGoods(
    val spuId:Int,//spuId
    val skuId:Int,//skuId
    var productName:String,
    var productImg:String,// 封面
    var marketPrice:Long,// 市场价
    var promotionPrice:Long,// 拍品价
    var stock:Int=0,// 库存
    var sales :Int=0,// 销量
    var showcaseId:Int=0,// 橱窗Id
    var showcaseStatus:Int=0,// 橱窗状态（是否在橱窗中 0没有  1是）
    var isFreePostage:Int = 0,// 是否包邮
    var status:Int = 0// 上下架状态
)  : Serializable {
    fun freeExpressStr(): String {
        // Only the value 1 counts as free postage; any other value shows 不包邮.
        return if (isFreePostage == 1) "包邮" else "不包邮"
    }

    var buyerMode = false

    // 是否售罄
    fun isSoldOut(): Boolean {
        return stock == 0
    }

    val leftStr: String
        get() = "剩余：" + stock + "件"

    var liveId: Int? = null

    val realPriceStr
        get() = AppCommonUtils.formatCny(promotionPrice)

    val styledLeftStr: CharSequence
        get() {
            val ssBuilder = SpannableStringBuilder()
            // The literal exceeds Int range, so toInt() gives the opaque ARGB int the span takes.
            val redSpan = ForegroundColorSpan(0xffc51c22.toInt())
            // Sold out means stock exactly 0, so only that case shows 售罄; otherwise stock 3 gives
            // 剩余：3件 with only the 3 in red.
            if (isSoldOut()) {
                ssBuilder.append("售罄", redSpan, 0)
            } else {
                ssBuilder.append("剩余：")
                ssBuilder.append(stock.toString(), redSpan, 0)
                ssBuilder.append("件")
            }
            return ssBuilder
        }

    /**是否是在橱窗中
     * 0:不在橱窗中
     * 1:在橱窗中
     */
    fun isInLive() = showcaseStatus == 1

    fun isInSell() = status == 1 && stock > 0

    /**
     * This is not the exact negation of isInSell: status 2 with stock 5 makes both false.
     */
    fun isNotInSell() = status == 0 || stock == 0

    /**
     * Status is ignored here; only showcase state 0 and positive stock count.
     */
    fun isOnShelfAble() = showcaseStatus == 0 && stock > 0
}
