/*
 * Groups three IncomeSettingBean values, one each for shop manager, distributor and partner
 * profit.
 */
package com.zentarex.yj.common.bean.fenxiao

data class IncomeSettingInfo(
    var shopManagerProfitInfo : IncomeSettingBean,
    var distributorProfitInfo : IncomeSettingBean,
    var partnerProfitInfo : IncomeSettingBean
) {
}
