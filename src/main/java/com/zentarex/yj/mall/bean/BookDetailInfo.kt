/*
 * Holds one product's detail data as a serializable record, with helpers that turn its coded int
 * fields into booleans and display text. Flags treat exactly 1 as true, while status, prodType and
 * marketStatus carry the numeric codes noted beside them. Prices go through
 * AppCommonUtils.formatCny, and the styled name gains an icon span when postage is free.
 */
package com.zentarex.yj.mall.bean

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.VerticalCenteredImageSpan2
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import java.io.Serializable

data class BookDetailInfo(
    val id:Int,
    val productName: String,
    val productDesc:String = "",// 描述
    val productImg: String,//首图
    val marketPrice: Long,// 价格
    val promotionPrice: Long,// 现价
    val press: String,
    val sales: Int,// 销量
    val stock: Int,// 余量
    val sellerUserId: Int,
    val sellerUsername: String,//作者
    val sellerHeadImg:String = "",
    val followResult: Int,//是否关注作者
    val isFreePostage: Int,//是否是包邮
    val isCollected: Int,//是否被收藏
    val status:Int,// 0 下架 1 上架
    var prodType: Int, //0 图书 1 专辑 2 秒杀
    var isRealName: Int, // 是否实名认证
    var marketStatus: Int, //秒杀状态，0 未开始 1 进行中 2 已结束
    var marketStartTime: Long, // 秒杀开始时间
    var marketEndTime: Long, //秒杀结束时间
    val categoryList: List<BookClassify>?, // 图书种类
    val skuList: List<SkuInfo>?,
    val spuAttrList: List<SpuInfo>?,
    val mainImgList: List<PicBean>?,//图册
    val detailImgList: List<PicBean>?,//详情
    val tips:List<TipsInfo>?
) : Serializable {
    fun getSkuId():Int {
        // Uses the first SKU only; a null or empty skuList yields 0.
        return skuList?.getOrNull(0)?.skuId ?: 0
    }

    fun getStyledName():CharSequence {
        // Only the exact value 1 adds the icon; any other value returns the bare name.
        if (isFreePostage == 1) {
            val builder = SpannableStringBuilder()
            val icBaoyou = R.drawable.ic_baoyou
            // The single space exists to carry the image span. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
            // span from growing over the name appended after it.
            builder.append(
                " ", VerticalCenteredImageSpan2(
                    BaseApplication.getInstance().getDrawable(
                        icBaoyou
                    ),
                    BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d3)
                ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(productName)
            return builder
        }
        return productName
    }

    /**
     * A status outside 0 and 1 makes both this and isOutStore false.
     */
    fun isInStore():Boolean {
        return status == 1
    }

    fun isOutStore():Boolean {
        return status == 0
    }

    fun getGMarketStatusStr():String {
        // Any code other than 0 or 1, including a negative one, shows as ended.
        return when(marketStatus) {
            0-> "未开始"
            1-> "进行中"
            else -> "已结束"
        }
    }

    fun isTheRealName():Boolean {
        return isRealName == 1
    }

    fun isNotUser():Boolean {
        // A seller id of 0 is read as no real user.
        return sellerUserId == 0
    }

    /**
     * A marketPrice of 0 or below hides the original price, so getFakePriceStr is only needed when
     * this is true.
     */
    fun showFakePrice():Boolean {
       return marketPrice > 0
    }

    fun getFakePriceStr():String {
        return AppCommonUtils.formatCny(marketPrice)
    }

    fun getRealPriceStr():String {
        return AppCommonUtils.formatCny(promotionPrice)
    }

    fun getSaleStr():String {
        return "销量：$sales"
    }

    fun getLeftStr():String {
        return "剩余${stock}件"
    }

    fun isBook():Boolean {
        return prodType == 0 // 0 图书 1 专辑 2 秒杀
    }

    fun isGMarket():Boolean {
        return prodType == 2 // 0 图书 1 专辑 2 秒杀
    }
}
