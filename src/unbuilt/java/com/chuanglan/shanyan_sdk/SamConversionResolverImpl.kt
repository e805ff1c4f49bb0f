/*
 * SAM conversion resolver that keeps the given samWithReceiverResolvers and a cache from the
 * storage manager that maps class descriptors to delegates, where null values are allowed.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class SamConversionResolverImpl(
        storageManager: StorageManager,
        @JvmField val samWithReceiverResolvers: Iterable<Any>
) : SamConversionResolver {
    @JvmField
    val descriptorCache: CacheWithNullableValues<ClassDescriptor, SamConversionDelegate> =
            storageManager.createCacheWithNullableValues()
}
