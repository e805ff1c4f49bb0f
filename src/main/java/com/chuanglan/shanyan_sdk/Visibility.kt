/*
 * Wraps a reflection-level visibility descriptor and adds a few checks on top of it. Comparison,
 * the default check and the string form all delegate to the descriptor.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithVisibility
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility as VisibilityDescriptor

abstract class VisibilityV3 {
    abstract fun isVisibleFrom(
        receiver: ReceiverValue?,
        what: DeclarationDescriptorWithVisibility,
        from: DeclarationDescriptor,
        strict: Boolean,
    ): Boolean

    abstract val displayName: String

    abstract val normalize: VisibilityV3

    /**
     * Null when the descriptor cannot order the two visibilities.
     */
    fun compareTo(visibility: VisibilityV3): Int? = this.descriptor.compareTo(visibility.descriptor)

    /**
     * True exactly when the descriptor reports public API.
     */
    val isDefaultVisibility: Boolean
        get() = this.descriptor.isPublicAPI

    abstract val descriptor: VisibilityDescriptor

    final override fun toString(): String = descriptor.toString()
}
