/*
 * Answers nullability annotation state lookups by fully qualified name from a fixed map, with each
 * result cached per name through a memoized function.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.FqName

import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStates
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class NullabilityStates<T : Any>(val states: Map<FqName, T>) : NullabilityAnnotationStates<T> {
    private val storageManager = LockBasedStorageManager("Java nullability annotation states")
    /**
     * Null results are cached too, so each name is resolved only once.
     */
    private val memoizedStates = storageManager.createMemoizedFunctionWithNullableValues { fqName: FqName ->
        NullabilityStateLookup.findState(fqName, states)
    }

    override operator fun get(fqName: FqName) = memoizedStates.invoke(fqName)
}
