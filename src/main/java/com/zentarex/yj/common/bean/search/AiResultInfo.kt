/*
 * Wraps one AI reply chunk, pulling content, reasoning text and the first ad link from its
 * choices' deltas.
 */
package com.zentarex.yj.common.bean.search

data class AiResultInfo(
    var id: String = "",
    var created: String = "",
    var model: String? = "",
    var choices: List<AiChoiceInfo>?
) {
    fun isContentFinished(): Boolean = choices?.any { it.isFinished() } ?: false

    fun isReasonFinished(
        reasonStr: String?,
        content: String?
    ): Boolean = reasonStr.isNullOrBlank() && !content.isNullOrBlank()

    fun parseAds(): String? = choices?.mapNotNull { it.delta?.link_url }?.firstOrNull()

    /**
     * Pieces from several choices are joined with ", "; the result is null only when choices is
     * null.
     */
    fun parseContentStr(): String? = choices?.mapNotNull { it.delta?.content }?.joinToString()

    fun parseReasonStr(): String? = choices?.mapNotNull { it.delta?.reasoning_content }?.joinToString()
}
