/*
 * Holds the editable fields of one product, keyed by spuId. Every other field has a default, so
 * only spuId must be supplied.
 */
package com.zentarex.yj.mall.bean

import com.zentarex.yj.common.bean.PicBean

/**
 * Nullable fields default to null or an empty string, and the Int flags such as isFreePostage
 * default to 0.
 */
data class EditBookResp(var spuId: Int,
                        var productName: String = "",
                        var productDesc: String? = "",
                        var marketPrice: Long? = null,
                        var promotionPrice: Long? = null,
                        var categoryId: Int = 0,
                        var stock: Int? = null,
                        var isFreePostage: Int = 0,
                        var spuAttrList: List<MallSpuAttr>? = null,
                        var imgList: List<PicBean>? = null,
                        var categoryList : List<BookClassify>?=null,
                        )
