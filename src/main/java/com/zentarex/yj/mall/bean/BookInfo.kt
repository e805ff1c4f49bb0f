/*
 * Holds one listed product as a serializable value and derives display text from its fields on
 * each read: type labels, formatted prices, a styled name and checks on listing status. The
 * computed properties read the current mutable fields, so changing prodType, offType, status or
 * isFreePostage changes their output without any recomputation step.
 */
package com.zentarex.yj.mall.bean

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.VerticalCenteredImageSpan2
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import java.io.Serializable

data class BookInfo(val id: Int, val spuId: Int, var productName: String,
                    var productImg: String, var marketPrice: Long,
                    var promotionPrice: Long, var press: String = "",
                    var sales: Int = 0, var sellerUserId: Int = 0,
                    var sellerUsername: String = "", var sellerHeadImg: String = "",
                    var author: String = "",var stock:Int=0, var reason: String = "", var status: Int,
                    var offType: Int = -1, var prodType: Int, var isFreePostage: Int) : Serializable {

    val leftStr get() = "剩余：${stock}件"
    val isGmall get() = prodType == 2

    val styledName: CharSequence
        get() {
            if (isFreePostage == 1) {
                val spannableStringBuilder = SpannableStringBuilder()
                // When isFreePostage is 1, a single space carries a vertically centred image span
                // so the icon sits before the name; the exclusive flags keep the name appended
                // next from joining the span.
                spannableStringBuilder.append(" ", VerticalCenteredImageSpan2(BaseApplication.getInstance().getDrawable(R.drawable.ic_baoyou),
                        BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d3)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(productName)
                return spannableStringBuilder
            }

            return productName
        }

    /**
     * 类型
     */
    val goodsType: String
        get() = when (prodType) {
            0 -> "书籍"
            2 -> "鬼市"
            else -> "商品"
        }

    fun modifyAble(): Boolean {
        // Editing is refused only when offType is 2 and status is not 1; for example, offType 2
        // with status 0 gives false, while offType 1 gives true whatever the status.
        return offType != 2 || status == 1
    }

    /**
     * 实售价
     */
    val realPriceStr get() = AppCommonUtils.formatCny(promotionPrice)
    /**
     * 原价
     */
    val fakePriceStr get() = AppCommonUtils.formatCny(marketPrice)

    /**
     * 销量
     */
    val saleStr get() = "销量：${sales}"
    /**
     * 是否显示原价
     */
    fun showFakePrice() = marketPrice > 0

    /**
     * 是否显示下架原因
     */
    fun showReason() = offType == 2

    /**
     * 下架提示语
     */
    val offTipsStr
        get() = when (offType) {
            // Any offType other than 0 or 1, including the default -1, falls to the last branch.
            0 -> "卖出后自动下架"
            1 -> "卖家自行下架藏品"
            else -> "机审失败下架"
        }
    /**
     * 下架
     */
    val offTypeStr
        get() = when (offType) {
            0 -> "出售下架"
            1 -> "手动下架"
            else -> "系统下架"
        }

    fun isOffSale() = status == 0
}
