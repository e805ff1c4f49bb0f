package com.chuanglan.shanyan_sdk

/**
 * Lists three output styles: PRETTY, DEBUG and NONE.
 */
enum class OutputStyle {
    PRETTY,

    DEBUG,

    NONE
}
