package com.chuanglan.shanyan_sdk

/**
 * A [ForwardingBase] that is not read-only.
 *
 * @param delegate The delegate passed on to [ForwardingBase].
 */
internal class ForwardingDelegate(delegate: Delegate) : ForwardingBase(delegate) {
    /**
     * The copy stays writable, because a new delegate always yields another ForwardingDelegate.
     */
    override fun withDelegate(delegate: Delegate): ForwardingDelegate {
        return ForwardingDelegate(delegate)
    }

    override val isReadOnly: Boolean = false
}
