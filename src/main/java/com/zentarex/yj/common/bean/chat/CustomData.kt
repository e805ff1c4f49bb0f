/*
 * Carries two nullable anti-fraud tip strings, both with non-null defaults.
 */
package com.zentarex.yj.common.bean.chat

data class CustomData(
    var antifraudTip: String? = "",
    var antifraudTipAndroid: String? = "",
)
