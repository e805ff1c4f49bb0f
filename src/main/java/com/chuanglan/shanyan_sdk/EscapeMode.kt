/*
 * Enumerates escaping modes: PLAIN returns input unchanged, HTML replaces only angle brackets with
 * entities, leaving ampersands and quotes.
 */
package com.chuanglan.shanyan_sdk

enum class EscapeMode {
    PLAIN {
        override fun escape(string: String): String = string
    },
    HTML {
        override fun escape(string: String): String =
            string.replace("<", "&lt;").replace(">", "&gt;")
    };

    abstract fun escape(string: String): String
}
