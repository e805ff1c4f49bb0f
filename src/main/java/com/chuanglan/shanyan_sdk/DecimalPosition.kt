/*
 * Enumerates three positions: beginning, middle and after the dot.
 */
package com.chuanglan.shanyan_sdk

enum class DecimalPosition {
    BEGINNING,

    MIDDLE,

    AFTER_DOT;
}
