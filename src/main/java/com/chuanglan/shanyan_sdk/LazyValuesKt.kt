/*
 * Operator getValue extensions that let these lazy storage values back delegated properties with
 * `by`. Each property read calls invoke().
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue

public inline operator fun <T> NotNullLazyValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T {
    return invoke()
}

/**
 * The nullable variant returns invoke() as is, so the delegated property can be null.
 */
public inline operator fun <T> NullableLazyValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T? {
    return invoke()
}
