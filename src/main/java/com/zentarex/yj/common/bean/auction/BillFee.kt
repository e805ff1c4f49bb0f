/*
 * A Serializable fee line whose amount is formatted with its own currency code on each read.
 */
package com.zentarex.yj.common.bean.auction

import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable

data class BillFee(
        var name: String?,
        var price: Long = 0,
        var currencyCode: String = ""
) : Serializable {
    val taggedPriceStr get() = AppCommonUtils.formatMoney(currencyCode, price)
}
