/*
 * Gives main-thread dispatchers a readable toString: describeName matches this instance by
 * identity against Dispatchers.Main and then its immediate variant, and toString falls back to the
 * simple class name plus a hex address when neither matches.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.InternalCoroutinesApi

abstract class MainDispatcher : CoroutineDispatcher() {
  @OptIn(InternalCoroutinesApi::class)
  override fun toString(): String =
    describeName() ?: "${DebugStrings.classSimpleName(this)}@${DebugStrings.hexAddress(this)}"

  abstract fun getImmediate(): MainDispatcher

  @InternalCoroutinesApi
  fun describeName(): String? {
    val main = Dispatchers.Main
    if (this === main) return "Dispatchers.Main"
    // Some main dispatchers lack an immediate variant; that case gives null instead of making
    // toString throw.
    val immediate = try {
      main.immediate
    } catch (e: UnsupportedOperationException) {
      null
    }
    // If the immediate lookup threw, immediate is null and this check fails for any instance, so
    // describeName returns null.
    if (this === immediate) return "Dispatchers.Main.immediate"
    return null
  }
}
