/*
 * A selectable currency entry; desc puts the code before the name, e.g. USD(Dollar).
 */
package com.zentarex.yj.common.bean.auction

import java.io.Serializable

data class CurrencyInfo(
        var name: String = "",
        var code: String = ""
) : Serializable {
    var selected = false
    val desc: String get() = code + "(" + name + ")"
}
