/*
 * A ForwardingBase that always reports itself enabled. Its wrap method returns another
 * ForwardingWrapper around the given delegate.
 */
package com.chuanglan.shanyan_sdk

class ForwardingWrapper(delegate: Delegate) : ForwardingBase(delegate) {
    override fun isEnabled() = true

    override fun wrap(delegate: Delegate): ForwardingWrapper =
            ForwardingWrapper(delegate)
}
