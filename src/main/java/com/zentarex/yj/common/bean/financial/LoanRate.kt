/*
 * Holds one loan fee rate option and renders its ratio as percent text.
 */
package com.zentarex.yj.common.bean.financial

data class LoanRate(var ratioId: Int, //费率id
                    var rate: String,   //百分比
                    var dayRate: String,//万分比
                    var ratio: Int // 费率
) {

    /**
     * Appends a percent sign to ratio, so a ratio of 5 gives "5%".
     */
    val ratioPercent: String
        get() = "$ratio%"
}
