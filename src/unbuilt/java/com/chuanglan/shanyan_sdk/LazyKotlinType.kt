/*
 * Kotlin type whose delegate is computed once, on first access, through the storage manager's lazy
 * value, and isComputed reports this without forcing it.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class LazyKotlinType(
        private val storageManager: StorageManager,
        private val computation: () -> KotlinType
) : DelegatingType() {

    private val lazyValue = storageManager.createLazyValue(computation)


    override fun getDelegate(): KotlinType {
        return lazyValue()
    }

    override fun isComputed(): Boolean = lazyValue.isComputed()

    override fun refine(
            kotlinTypeRefiner: KotlinTypeRefiner
    ) = LazyKotlinType(storageManager) {
        kotlinTypeRefiner.refineType(computation())
    }
}
