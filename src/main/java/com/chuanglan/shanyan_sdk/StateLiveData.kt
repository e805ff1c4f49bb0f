package com.chuanglan.shanyan_sdk

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that its users create empty or with a first value, and set from any thread
 * (the AI answer's stream sets its state from a background coroutine and reads it straight back):
 * the value reads back at once, and observers get it on the main thread. Written from its callers
 * (view models, presenters and the bindings that observe it).
 */
open class StateLiveData<T> : MutableLiveData<T> {
    @Volatile
    private var state: T? = null

    constructor() : super()
    constructor(value: T) : super(value) {
        state = value
    }

    override fun setValue(value: T?) {
        state = value
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }

    override fun getValue(): T? = state
}
