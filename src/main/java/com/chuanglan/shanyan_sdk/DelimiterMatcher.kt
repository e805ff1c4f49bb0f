package com.chuanglan.shanyan_sdk

/**
 * Byte-by-byte matcher for the frame delimiters of the AI answer stream (server-sent events):
 * the start matcher waits for "data:", the end matcher for the blank line "\n\n" that closes a
 * frame. Once complete it stays complete until reset.
 */
class DelimiterMatcher(start: Boolean) {
    private val delimiter: ByteArray = (if (start) "data:" else "\n\n").toByteArray(Charsets.UTF_8)
    private var matched = 0

    val isComplete: Boolean
        get() = matched == delimiter.size

    fun feed(byte: Byte) {
        if (isComplete) return
        matched = when {
            byte == delimiter[matched] -> matched + 1
            byte == delimiter[0] -> 1
            else -> 0
        }
    }

    fun reset() {
        matched = 0
    }
}
