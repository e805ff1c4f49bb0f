/*
 * Check result that can show up to five flagged words as one display string.
 */
package com.zentarex.yj.common.bean.ugc


data class SensitiveBean(
        var reason: String? = "",
        var words: List<String>?,
        // SUCCESS没有敏感词
        var result: String?
) {

    fun isSuccess(): Boolean = result == "SUCCESS"

    fun getSensitiveWords(): String {
        if (words != null && words!!.isNotEmpty()) {
            // E.g. seven words give the first five, joined by full-width commas.
            val all = words!!.subList(0, 5.coerceAtMost(words!!.size))
            return all.reduce { acc, s -> "$acc，$s" }
        }
        return ""
    }
}
