package com.chuanglan.shanyan_sdk

/**
 * View model of the create-counter-goods screen (CreateCounterGoodsAct): holds the photo picker
 * that the screen's grid shows.
 */
class yh1 : ActivityHost() {

    private val photoAdapter = MediaPicker(this).apply { addAddButton() }

    fun B(): MediaPicker = photoAdapter
}
