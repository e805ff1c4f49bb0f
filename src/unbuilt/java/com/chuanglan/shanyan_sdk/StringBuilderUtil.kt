/*
 * Provides a StringBuilder extension that appends each string in order and returns the same
 * builder.
 */
package com.chuanglan.shanyan_sdk

open class StringBuilderUtil : StringUtilBase() {
    companion object {
        @JvmStatic
        fun StringBuilder.appendAll(vararg value: String): StringBuilder {
            for (s in value) {
                append(s)
            }
            return this
        }
    }
}
