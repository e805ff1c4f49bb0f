/*
 * Holds one chat content item that Gson can fill from a "contentId" or "id" JSON field; it is also
 * Java-serializable.
 */
package com.zentarex.yj.common.bean.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatUGC(
    @SerializedName(value = "contentId", alternate = ["id"])
    var contentId: Int = 0,

    var ugcType: Int = 0,

    val holdUrl: String = "",

    var title: String,

    var contentDesc: String
) : Serializable {
    fun showPurchaseTag(): Boolean {
        // Only ugcType 1 gives true; the default 0 and any other value give false.
        return ugcType == 1
    }
}
