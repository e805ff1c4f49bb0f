/*
 * Sentinel markers, and unwrapSelect, which yields a RemovedRef's ref or casts the receiver to
 * ListNode.
 */
package com.chuanglan.shanyan_sdk

internal val conditionFalse: Any = SentinelSymbol("CONDITION_FALSE")

@JvmField
internal val listEmpty: Any = SentinelSymbol("LIST_EMPTY")

@PublishedApi
internal fun Any.unwrapSelect(): ListNode =
    (this as? RemovedRef)?.ref ?: this as ListNode
