package com.chuanglan.shanyan_sdk

/**
 * Shows this text as a short toast, as cg7.q does.
 */
fun String.toast() {
    cg7.q(this)
}
