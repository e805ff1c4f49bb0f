/*
 * Declares three constants, SOURCE, BINARY and RUNTIME, with no members.
 */
package com.chuanglan.shanyan_sdk

enum class AnnotationRetention {
    SOURCE,

    BINARY,

    RUNTIME,
}
