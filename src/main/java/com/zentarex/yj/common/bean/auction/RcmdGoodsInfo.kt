/*
 * Serializable goods record in which couponEndTime and both nullable image lists have no defaults,
 * so every construction must supply them.
 */
package com.zentarex.yj.common.bean.auction

import com.zentarex.yj.common.bean.PicBean
import java.io.Serializable

data class RcmdGoodsInfo(
        var videoUrl: String = "",
        var couponAmount: Long = 0,
        var couponEndTime: Long,
        var fidelityNo : String? = "",
        var sellerImgList : List<PicBean>?,
        var expertImgList : List<PicBean>?,
) : Serializable {
}
