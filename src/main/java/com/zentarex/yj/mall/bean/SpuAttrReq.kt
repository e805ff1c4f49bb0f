/*
 * Holds one attribute's id, name, value and optional value id.
 */
package com.zentarex.yj.mall.bean

import java.io.Serializable

data class SpuAttrReq(var spuAttrId: Int, var spuAttrName: String, val spuAttrValue: String, val attrValueId: Int? = null) :Serializable{


}
