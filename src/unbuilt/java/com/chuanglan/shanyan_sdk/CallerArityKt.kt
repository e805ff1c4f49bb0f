/*
 * Gives a Caller's arity as the number of its parameter types.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.calls.Caller

public fun Caller<*>.arity(): Int = parameterTypes.size
