/*
 * Adds a LiveData map that uses a MediatorLiveData to re-emit each source value after the
 * transform; the transform only runs while the result is observed.
 */
package com.chuanglan.shanyan_sdk

import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

@CheckResult
@MainThread
@JvmName("map")
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> {
  return MediatorLiveData<Y>().apply {
    addSource(this@map, Observer<X> { x: X -> value = transform(x) })
  }
}
