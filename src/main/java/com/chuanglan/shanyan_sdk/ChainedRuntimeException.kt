/*
 * Runtime exception built only from a non-null message and cause.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
public class ChainedRuntimeException(message: String, cause: Throwable) : RuntimeException(message, cause)
