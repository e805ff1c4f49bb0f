/*
 * Implicit receiver for a class, whose type is the class's default type. Equality and hashing
 * depend only on the descriptor.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitReceiver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ThisClassReceiver

internal open class ClassReceiver(
        final override val classDescriptor: ClassDescriptor,
        outerReceiver: ClassReceiver?
) : ImplicitReceiver, ThisClassReceiver {
    override val type
        get() = classDescriptor.defaultType

    /**
     * A receiver with no outer one points to itself instead of null.
     */
    val outerReceiver: ClassReceiver = outerReceiver ?: this

    val descriptor: ClassDescriptor = classDescriptor

    /**
     * Receivers with the same descriptor are equal even when their outer receivers differ.
     */
    override fun equals(other: Any?) = classDescriptor == (other as? ClassReceiver)?.classDescriptor

    override fun hashCode() = classDescriptor.hashCode()

    override fun toString() = "Class{$type}"
}
