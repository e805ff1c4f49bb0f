/*
 * Returns true when this property descriptor has no getter.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

@Suppress("NOTHING_TO_INLINE")
inline fun PropertyDescriptor.hasNoGetter(): Boolean = getter == null
