/*
 * Three modes combine two flags: whether there are arguments, and whether they are always
 * parenthesized.
 */
package com.chuanglan.shanyan_sdk

enum class ParenthesizationMode(val hasArguments: Boolean = false, val parenthesized: Boolean = false) {
    NO_ARGUMENTS,
    UNLESS_EMPTY(true),
    ALWAYS_PARENTHESIZED(true, true)
}
