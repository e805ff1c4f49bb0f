/*
 * Base for coroutine context elements whose key the subclass passes in.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext

abstract class ContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
