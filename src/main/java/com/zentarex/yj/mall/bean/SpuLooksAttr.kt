/*
 * Pairs an attribute value id with its value text; not Serializable.
 */
package com.zentarex.yj.mall.bean

data class SpuLooksAttr(
    val attrValueId:Int,
    val attrValue:String,
)
