/*
 * Pairs an attribute name with its value as a serializable record.
 */
package com.zentarex.yj.mall.bean

import java.io.Serializable

data class SpuInfo(
    val spuAttrName:String,
    val spuAttrValue:String
):Serializable{


}
