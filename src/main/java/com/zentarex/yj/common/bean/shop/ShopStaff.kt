/*
 * Staff entry of a shop parsed by Gson, which accepts either the staff-prefixed or the plain user
 * key for id, name and image.
 */
package com.zentarex.yj.common.bean.shop

import com.google.gson.annotations.SerializedName

data class ShopStaff(
    var shopUserId: Int = 0,
    @SerializedName(value = "staffUserId", alternate = ["userId"])
    var staffUserId: Int = 0,
    @SerializedName(value = "staffUserName", alternate = ["username"]) var staffUserName: String = "",
    @SerializedName(value = "staffUserImg", alternate = ["userImg"]) var staffUserImg: String = "",
    // 是否添加
    var hasAdd: Int = 0
) {
    /**
     * Only hasAdd equal to 1 counts as added.
     */
    val isAdded: Boolean
        get() = hasAdd == 1
}
