package com.chuanglan.shanyan_sdk

/** A one-pixel light grey line between the rows of a list. */
class ld7 : yw3(1) {
    init {
        b(0xFFEEEEEE.toInt())
    }
}
