/*
 * Collects the fields for creating a mall product; only productName is a constructor argument, the
 * rest are set afterwards, and the nullable fields stay null until filled.
 */
package com.zentarex.yj.mall.bean

import com.zentarex.yj.common.bean.PicBean
import java.io.Serializable

data class CreateMallGoodsReq(
    var productName: String = ""
) : Serializable {
    var categoryId : Int = 0
    var imgList : List<PicBean>? = null
    var isFreePostage: Int = 0//是否免邮 0否 1是
    var marketPrice: Long? = null
    var prodType: Int = 0
    var productDesc: String? = null
    var promotionPrice: Long? = null
    var spuAttrList: MutableList<SpuAttrReq>? = null
    var spuId: Int? = null
    var stock: Int? = null
}
