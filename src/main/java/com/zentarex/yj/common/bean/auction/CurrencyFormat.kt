/*
 * Converts amounts to CNY through a stored rate and formats them for display. Set cnyExcRate
 * first, since its default of 0 turns every non-CNY conversion into 0.
 */
package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable
import java.math.RoundingMode

data class CurrencyFormat(val currencyCode: String?) : Serializable {
    val isCNY get() = "CNY" == currencyCode
    var cnyExcRate = 0f // how many cny for the currency

    fun convertToCNYPrice(centPrice: Long): Long {
        return if (!isCNY) forceConvertPrice(centPrice)
        else centPrice
    }

    /**
     * The rate is parsed from its string form, so 0.1f stays 0.1. The result rounds up, so 1001 at
     * rate 0.5 gives 501.
     */
    fun forceConvertPrice(centPrice: Long): Long =
        centPrice.toBigDecimal().multiply(cnyExcRate.toString().toBigDecimal())
            .setScale(0, RoundingMode.CEILING).toLong()

    fun getCNYTaggedPriceStr(centPrice: Long): String = AppCommonUtils.formatCny(centPrice)

    fun getTaggedPriceStr(centPrice: Long): String
            = AppCommonUtils.formatMoney(currencyCode, centPrice)

}
