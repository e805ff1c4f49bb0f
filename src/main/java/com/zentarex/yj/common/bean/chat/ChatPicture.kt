/*
 * Image bean that uses the remote url, or the local path when url is empty.
 */
package com.zentarex.yj.common.bean.chat

data class ChatPicture(
        var url: String = "",
        var path: String = "",
        val width: Int = 0,
        val height: Int = 0
) {

    fun getAvailableUri(): String {
        return if (url.isEmpty()) path else url
    }
}
