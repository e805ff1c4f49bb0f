/*
 * Declares six extension functions on DefaultLifecycleObserver, one per lifecycle callback name,
 * each taking a LifecycleOwner. Every body is empty, so calling any of them has no effect.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun DefaultLifecycleObserver.onCreate(owner: LifecycleOwner) {}
fun DefaultLifecycleObserver.onStart(owner: LifecycleOwner) {}
fun DefaultLifecycleObserver.onResume(owner: LifecycleOwner) {}
fun DefaultLifecycleObserver.onPause(owner: LifecycleOwner) {}
fun DefaultLifecycleObserver.onStop(owner: LifecycleOwner) {}
fun DefaultLifecycleObserver.onDestroy(owner: LifecycleOwner) {}
