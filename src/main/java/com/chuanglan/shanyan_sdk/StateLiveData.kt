package com.chuanglan.shanyan_sdk

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that its users create empty or with a first value; written from its callers
 * (view models, presenters and the bindings that observe it).
 */
open class StateLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
