/*
 * Supplies one shared KotlinBuiltIns instance backed by its own lock-based storage manager,
 * calling f(true) during construction and overriding M() to return a fixed value.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class FallbackBuiltIns :
    KotlinBuiltIns(LockBasedStorageManager("FallbackBuiltIns")) {

    init {
        f(true)
    }

    override fun M(): PlatformDependentDeclarationFilter.a =
        PlatformDependentDeclarationFilter.a.a

    companion object {
        val instance: KotlinBuiltIns = FallbackBuiltIns()
    }
}
