/*
 * Shares one CNY CurrencyFormat, so any cnyExcRate set on it is seen by every caller.
 */
package com.zentarex.yj.common.bean.auction

object CurrencyLocale {
    private val DefaultCurrencyFormat = CurrencyFormat("CNY")
    const val Code = "CNY"
    const val Symbol = "￥"
    val defaultCurrencyFormat get() = DefaultCurrencyFormat
}
