/*
 * One labelled item attribute, whose labelFmt pads the label to a fixed width.
 */
package com.zentarex.yj.common.bean.porcelain

class PorcelainExtra(
    var type: String = "", // 001
    var label: String = "",// 物品基础属性
    var text: String = "", // 单件/套
) {

    val labelFmt: String
        get() {
            if (label.length < 7) {
                // Pads with full-width spaces up to seven characters, so a 4-character label gains
                // 3, and labels of 7 or more are left unchanged.
                return "$label${"　　　　　　　　　".substring(0, 7 - label.length)}"
            }
            return label
        }
}
