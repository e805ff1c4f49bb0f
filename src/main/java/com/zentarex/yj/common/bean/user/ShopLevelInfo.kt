/*
 * Serializable, sortable shop level record whose ordering and display strings all come from
 * secureDeposit, formatted through AppCommonUtils.fenToYuan.
 */
package com.zentarex.yj.common.bean.user

import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable

data class ShopLevelInfo(
    var level: String? = "gold",
    var name: String? = "",
    var secureDeposit: Long = 0,
    var frame: String? = "",
    var avatar: String? = "",
    var payed: Boolean = true
) : Comparable<ShopLevelInfo>, Serializable {
    override fun compareTo(other: ShopLevelInfo): Int {
        // Sorts by deposit difference, for example 500 against 200 gives 300, so the first sorts
        // later.
        return (secureDeposit - other.secureDeposit).toInt()
    }

    fun isIndiv(): Boolean {
        // The constant comes first, so a null level yields false.
        return "individual" == level
    }

    fun getShopAmountStr(): String {
        // A null name is printed as the text null.
        return "${name}：${AppCommonUtils.fenToYuan(secureDeposit)}元"
    }

    fun getXBJAmountStr(): String {
        return "消保金${AppCommonUtils.fenToYuan(secureDeposit)}元"
    }
}
