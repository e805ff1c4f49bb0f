/*
 * Adds checkValidity to module descriptors: it looks up the notifier stored under
 * invalidModuleNotifierKey and passes the descriptor to it to report the invalidated module.
 */
@file:JvmName("ModuleValidator")

package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleNotifier
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

@JvmField
internal val invalidModuleNotifierKey = CapabilityKey<InvalidModuleNotifier>("InvalidModuleNotifier")

// Fails when the descriptor has no notifier capability registered
fun ModuleDescriptor.checkValidity() {
    (getCapability(invalidModuleNotifierKey)?.notifyModuleInvalidated(this)
            ?: throw InvalidModuleDescriptorException("Accessing invalid module descriptor $this"))
}
