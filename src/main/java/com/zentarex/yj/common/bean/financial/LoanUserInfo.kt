/*
 * Carries one user's name, phone, image and Long amount; getAmtStr formats the amount as CNY text.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.AppCommonUtils
import java.io.Serializable

data class LoanUserInfo(
    var username: String,
    var phone: String,
    var amount: Long,
    var image: String,
): Serializable {
    fun getAmtStr() : String {
        return AppCommonUtils.formatCny(amount)
    }
}
