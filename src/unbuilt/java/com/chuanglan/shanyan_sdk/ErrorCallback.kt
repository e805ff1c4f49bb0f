/*
 * A ListNode that is also a (Throwable?) -> Unit function. Subclasses implement handleError.
 */
package com.chuanglan.shanyan_sdk

@Suppress("SpellCheckingInspection")
abstract class ErrorCallback internal constructor() : ListNode(), (Throwable?) -> Unit {
    abstract fun handleError(error: Throwable?)
}
