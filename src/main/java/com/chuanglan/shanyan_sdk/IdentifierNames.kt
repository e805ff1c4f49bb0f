package com.chuanglan.shanyan_sdk

import kotlin.jvm.JvmStatic
import kotlin.reflect.jvm.internal.impl.name.Name as rz4
import kotlin.text.Regex as v66

/** General helper methods to process names.  */
object IdentifierNames {
    /**
     * Unicode-aware: \p{L} keeps letters of any script, so in "名前-1" only "-" matches.
     */
    private val unsafeCharsRegex = v66("[^\\p{L}\\p{Digit}]")

    /**
     * Returns [original] with every character that is neither a letter nor a digit
     * replaced by an underscore.
     */
    @JvmStatic
    fun sanitizeName(original: String): String {
        return unsafeCharsRegex.replace(original, "_")
    }

    /**
     * Returns the identifier used for the context receiver with the given index.
     */
    @JvmStatic
    fun contextReceiverName(index: Int): rz4 =
        rz4.identifier("_context_receiver_$index")
}
