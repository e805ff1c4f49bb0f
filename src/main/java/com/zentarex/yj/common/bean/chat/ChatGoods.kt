/*
 * Carries one goods item shown in chat, serializable so it can be passed whole. The bidType,
 * isChaffer and prodType codes pick the type text and the leading icon. Each getter rebuilds its
 * value on every read, and the styled names load drawables through the application instance. Trace
 * fields are filled after construction through setTraceInfo and sit outside the data-class
 * equality.
 */
package com.zentarex.yj.common.bean.chat

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.VerticalCenteredImageSpan2
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import java.io.Serializable

/**
 * 聊天中的商品
 */
data class ChatGoods(
        var id:Int,          // 商品id
        var bidType:Int,    // 竞拍类型 1-竞拍 2-可议价/一口价 3-商城 4-私单 5-专柜
        var goodsName:String,
        var goodsImg:String,
        var curPrice:Long,         // 价格

        var sellerUserId : Int = 0,
        // 可讲价商品
        var isChaffer: Int = 0,     // 0-不可 1-可以

        var actionType: Int = 0,     // 操作类型
        var skuId: Int = 0,
        var officialHint: Int = 0,    // 官方提示
        var prodType: Int=0,  // 1-商城，2鬼市
        var isYoupin: Int = 0,
        var currencyCode: String = "CNY"
) :Serializable {
    /**
     * These are codes for actionType and bidType; the getters compare against them, though
     * bidTypeStr and styledGoodsName match the raw numbers instead.
     */
    companion object{
        const val ActionNone = 0   // 无操作
        const val ActionBargain = 1   // 议价
        const val ActionPay = 2      // 付款

        // 竞拍类型 1-竞拍 2-可议价/一口价 3-商城 4-私单 5-专柜
        const val GoodsTypeBid = 1          // 拍卖
        const val GoodsTypeFixed = 2        // 一口价
        const val GoodsTypeMall = 3         // 商城
        const val GoodsTypeInstFixed = 4    // 私单
        const val GoodsTypeCounter = 5      // 专柜
    }

    // 竞拍类型 1-竞拍 2-可议价/一口价 3-商城 4-私单 5-专柜
    val bidTypeStr:String
        get() {
            // For example, bidType 2 with isChaffer 1 gives 可议价 and with 0 gives 一口价; bidType 3
            // with prodType 2 gives 鬼市; any unlisted code, 1 included, falls to 竞拍.
            return when (bidType) {
                2 -> {
                    // 可议价为可讲价
                    val type = if (isChaffer == 1) {
                        "可议价"
                    } else {
                        "一口价"
                    }
                    type
                }
                3 -> {
                    val type = if (prodType == 2) {
                        "鬼市"
                    } else {
                        "商城"
                    }
                    type
                }
                4 -> "私单"
                5 -> "专柜文物"
                else -> "竞拍"
            }
        }

    /**
     * These are not constructor parameters, so equals, hashCode, toString and copy ignore them,
     * and a copy starts with them null.
     */
    var sceneId: String? = null
    var traceId: String? = null
    var traceInfo: String? = null
    /**
     * Overwrites all three fields together, null arguments included.
     */
    fun setTraceInfo(traceId: String?, traceInfo: String?, sceneId: String?) {
        this.traceId = traceId
        this.traceInfo = traceInfo
        this.sceneId = sceneId
    }

    /**
     * This is true for both fixed-price and bargainable items, since both use bidType 2;
     * isBargainable tells them apart.
     */
    val isFixedGoods:Boolean
        get() = (bidType == GoodsTypeFixed)

    val isBidGoods:Boolean
        get() = (bidType == GoodsTypeBid)

    val isMallGoods:Boolean
        get() = (bidType== GoodsTypeMall)

    val isCounterGoods:Boolean
        get() = (isYoupin == 12)

    val isBargainable:Boolean
        get() = (isChaffer == 1)

    val isOfficialHint: Boolean
        get() = officialHint == 1

    val isForBargain:Boolean
        get() = (actionType == ActionBargain)

    /**
     * Reads the current user id on every access; the default sellerUserId of 0 matches only a user
     * id of 0.
     */
    val isGoodsOwner:Boolean
        get() =  sellerUserId == UserCache.getInstance().userId

    /**
     * Puts the ic_kyj image on a leading space only when isChaffer is 1; otherwise it returns the
     * plain name.
     */
    val spaceName: CharSequence
        get() = if (isBargainable) {
            val builder =  SpannableStringBuilder()
            builder.append(
                " ",
                VerticalCenteredImageSpan2(
                    BaseApplication.getInstance().getDrawable(R.drawable.ic_kyj)
                    , BaseApplication.getInstance().resources.getDimensionPixelSize(
                        R.dimen.d3
                    )
                ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(goodsName)
            builder
        } else {
            goodsName
        }

    /**
     * Always adds an icon: bidType 2 picks ic_kyj or ic_ykj by isChaffer, 5 picks ic_zgww, and
     * every other code gets ic_bid.
     */
    val styledGoodsName: CharSequence
            get() {
                val builder =  SpannableStringBuilder()

                val icon: Int
                icon = when (bidType) {
                    2 -> {
                        // 可议价为可讲价
                        if (isChaffer == 1) {
                            R.drawable.ic_kyj
                        } else {
                            R.drawable.ic_ykj
                        }
                    }
                    5 -> R.drawable.ic_zgww
                    else -> R.drawable.ic_bid
                }

                // The span covers only the single space, and EXCLUSIVE_EXCLUSIVE keeps it from
                // spreading onto the name appended next.
                builder.append(
                        " ",
                        VerticalCenteredImageSpan2(
                                BaseApplication.getInstance().getDrawable(icon)
                                , BaseApplication.getInstance().resources.getDimensionPixelSize(
                                R.dimen.d3
                        )
                        ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                builder.append(goodsName)

                return builder
            }

    /**
     * Formats curPrice with currencyCode, which is CNY unless the caller passes another code.
     */
    val tagPriceStr:String
        get() = AppCommonUtils.formatMoney(currencyCode, curPrice)

}
