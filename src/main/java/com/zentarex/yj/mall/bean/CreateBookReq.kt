/*
 * Serializable request body for creating a product, passed as the "data" intent extra that
 * CreateLiveMallGoodsPage reads with getSerializableExtra.
 */
package com.zentarex.yj.mall.bean

import com.zentarex.yj.common.bean.PicBean
import java.io.Serializable

data class CreateBookReq(
    var productName: String = ""
        ) : Serializable {
    var categoryId: Int = 0
    var prodType : Int = 0
    var spuId : Int? = null
    var productDesc :String? = null
    var imgList : List<PicBean>? = null
    var isFreePostage : Int = 0
    var marketPrice :  Long? = null
    var stock :  Int? = null
    var promotionPrice : Long? = null
    var spuAttrList : List<SpuAttrReq>? = null
}
