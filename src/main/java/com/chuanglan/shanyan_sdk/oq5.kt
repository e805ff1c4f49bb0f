package com.chuanglan.shanyan_sdk

/**
 * A circle page's state as its pages' event carries it: the value (a) and the flag (b), false
 * unless given.
 */
data class oq5(val a: Int, val b: Boolean = false)
