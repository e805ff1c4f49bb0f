/*
 * Holds three Double commission ratios and exposes each one as a string produced by
 * FormatUtils2.formatDouble.
 */
package com.zentarex.yj.common.bean.fenxiao

import com.chuanglan.shanyan_sdk.FormatUtils2

data class IncomeSettingBean(
    var partnerCommissionRatio: Double,
    var shopManagerCommissionRatio : Double,
    var distributorCommissionRatio : Double
) {
    /**
     * The getter runs on every read, so a later change to the var ratio shows up in the string.
     */
    val partnerRatioStr : String get() {
        return FormatUtils2.formatDouble(partnerCommissionRatio)
    }

    val shopManagerRatioStr : String get() {
        return FormatUtils2.formatDouble(shopManagerCommissionRatio)
    }

    val distributorRatioStr : String get() {
        return FormatUtils2.formatDouble(distributorCommissionRatio)
    }
}
