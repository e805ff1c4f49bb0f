/*
 * Wraps an Incomplete coroutine state, exposed to Java as a plain field.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.Incomplete

internal class StateHolder(@JvmField val state: Incomplete)
