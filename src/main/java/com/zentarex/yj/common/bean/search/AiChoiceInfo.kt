/*
 * One AI response choice carrying a content delta.
 */
package com.zentarex.yj.common.bean.search

data class AiChoiceInfo(var delta: AiContentInfo?, var finish_reason: String?, var index: Int? = 0) {

    fun isFinished(): Boolean {
        // Null or any other reason counts as unfinished.
        return finish_reason == "stop"
    }
}
