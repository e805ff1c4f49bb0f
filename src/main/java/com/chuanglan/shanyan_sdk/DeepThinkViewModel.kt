/*
 * Holds observable state for a thinking display: the text, whether it is non-empty, and a status
 * that drives a thinking flag and a label.
 */
package com.chuanglan.shanyan_sdk

import android.text.Spanned
import androidx.lifecycle.map

class DeepThinkViewModel(send: Boolean) {
    /**
     * The path constructor always sends, so limit becomes 0.
     */
    constructor(path: String) : this(true) {
        session = ItemEntry(0L, path, 0)
    }
    var session: ItemEntry? = null
    var limit: Int = if (send) 0 else 10
    val text = StateLiveData("")
    val hasText = text.map { it.isNotEmpty() }
    val spannedText = StateLiveData<Spanned>()
    val pendingText = ""
    var thinkingSeconds = 1
    val thinkStatus = StateLiveData(1)
    val thinking = thinkStatus.map { it == 1 }
    /**
     * Status 1 counts as thinking but yields an empty label. For 3 or 4, thinkingSeconds is read
     * when the label is computed.
     */
    val thinkingLabel = thinkStatus.map {
        when (it) {
            -2 -> "思考已停止"
            2 -> "思考中..."
            3, 4 -> "已深度思考（用时${thinkingSeconds}秒）"
            else -> ""
        }
    }

    companion object
}
