/*
 * Reports its buffer as both always empty and always full; all four flags are final and true, so
 * subclasses cannot change them.
 */
package com.chuanglan.shanyan_sdk

internal open class UnlimitedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    final override val isBufferAlwaysEmpty: Boolean get() = true
    final override val isBufferEmpty: Boolean get() = true
    final override val isBufferAlwaysFull: Boolean get() = true
    final override val isBufferFull: Boolean get() = true
}
