/*
 * Finds a module's resolution anchor through its ResolutionAnchorProvider capability, giving null
 * when the module lacks that capability.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.ResolutionAnchorProvider

val RESOLUTION_ANCHOR_KEY: CapabilityKey<ResolutionAnchorProvider> = CapabilityKey("ResolutionAnchorProvider")

public fun ModuleDescriptor.findResolutionAnchor(): ModuleDescriptor? =
    getCapability(RESOLUTION_ANCHOR_KEY)?.getResolutionAnchor(this)
