/*
 * Wraps a list of FxRuleInfo entries in one holder object.
 */
package com.zentarex.yj.common.bean.fenxiao

data class FxRuleWrap(
    var ruleList: List<FxRuleInfo>
)
