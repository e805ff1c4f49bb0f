/*
 * Abstract base class that lets subclasses act as a CoroutineScope; it adds no members.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.CoroutineScope

abstract class CoroutineScopeBase: CoroutineScope
