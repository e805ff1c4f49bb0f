/*
 * Holds one product attribute definition and derives form text and input limits from it. The
 * minimum and maximum lengths are parsed from the two parts of the "-"-separated length string on
 * first read, then cached in private backing fields.
 */
package com.zentarex.yj.mall.bean

import com.chuanglan.shanyan_sdk.FormatUtils2

///商品属性
data class MallSpuAttr (
    val spuAttrId: Int,
    val spuAttrName: String,
    val contentType: String,
    val required: Int,
    val inputType: Int,
    val length: String,
    var attrList: List<SpuLooksAttr>
){
    //必要
    val isNecessary: Boolean
        get() = required == 1

    //可选
    val isOptional: Boolean
        get() = !attrList.isNullOrEmpty()

    /**
     * Attributes that have options ask the user to choose, and the others ask the user to type;
     * both append the attribute name.
     */
    val hint: String
        get() = (if (isOptional) "请选择" else "请输入") + spuAttrName

    var spuAttrValue: String? = ""

    private var _minLength:Int? = null
    val minLength: Int
        get() {
            if (_minLength != null) return _minLength!!
            val minStr = length.split("-").getOrNull(0)
            _minLength = FormatUtils2.parseIntOrZero(minStr.orEmpty())
            return _minLength!!
        }

    private var _maxLength: Int? = null
    val maxLength: Int
        get() {
            if (_maxLength != null) {
                return _maxLength!!
            }
            val maxStr = length.split("-").getOrNull(1)
            _maxLength = FormatUtils2.parseIntOrZero(maxStr.orEmpty())
            // A parsed upper bound of zero or less is replaced by 20.
            if(_maxLength!! <= 0){
                _maxLength = 20;
            }
            return _maxLength!!
        }
}
