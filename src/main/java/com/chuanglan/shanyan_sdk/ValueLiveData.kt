package com.chuanglan.shanyan_sdk

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData read and written like an ObservableField: get() and set(value).
 */
class ValueLiveData<T>(initial: T) : MutableLiveData<T>(initial) {
    fun get(): T? = value

    fun set(newValue: T?) {
        value = newValue
    }
}
