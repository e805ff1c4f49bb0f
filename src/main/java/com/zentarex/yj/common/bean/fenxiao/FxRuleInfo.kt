/*
 * Holds a rule's id, title and description, plus the id as text.
 */
package com.zentarex.yj.common.bean.fenxiao

//分销规则对象
data class FxRuleInfo(
    var id: Int,
    var title: String,
    var desc: String) {

    fun getIdStr(): String {
        return id.toString()
    }

}
