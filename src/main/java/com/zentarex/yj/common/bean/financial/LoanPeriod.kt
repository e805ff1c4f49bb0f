package com.zentarex.yj.common.bean.financial

/**
 * 借款时长
 *
 * @property period 月数
 */
data class LoanPeriod(var period: Int) {

    /**
     * Every month counts as 30 days: period 3 gives 90.
     */
    val dayPeriod: Int
        get() = period * 30
}
