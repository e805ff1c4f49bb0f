package com.chuanglan.shanyan_sdk

import androidx.lifecycle.MutableLiveData

/**
 * ReturnKeepPriceActivity's model: the order (j), the return address id (i) and the goods price
 * text (h).
 */
class jd6 : ActivityHost() {
    var orderSn: String = ""
        private set
    var addressId: Int = 0
        private set
    private val priceText = MutableLiveData<String>()

    fun j(order: String) {
        orderSn = order
    }

    fun i(address: Int) {
        addressId = address
    }

    fun h(): MutableLiveData<String> = priceText
}
