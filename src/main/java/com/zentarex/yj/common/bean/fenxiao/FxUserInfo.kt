/*
 * Holds one user's details, including two level beans where only curMemberLevel may be null, and a
 * Long balance that tagAmountStr formats through AppCommonUtils.formatCny on each read.
 */
package com.zentarex.yj.common.bean.fenxiao

import com.chuanglan.shanyan_sdk.AppCommonUtils

data class FxUserInfo(
    var userId: Long,
    var username: String,
    var userImg: String,
    var memberLevel : FxLevelBean,
    var curMemberLevel : FxLevelBean?,
    var commissionRatio : String,
    var inviteImg : String,
    var shopImg : String,
    var balance : Long,
    var shareImg : String = "",
    var shareTitle : String = ""
) {
    // balance formatted as a CNY (yuan) price string
    val tagAmountStr : String
        get() {
            return AppCommonUtils.formatCny(balance)
        }
}
