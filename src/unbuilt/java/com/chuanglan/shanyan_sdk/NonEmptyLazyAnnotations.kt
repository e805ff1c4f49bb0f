/*
 * LazyAnnotations whose isEmpty always returns false without calling compute, so asking about
 * emptiness does not force the computation.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class NonEmptyLazyAnnotations(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : LazyAnnotations(storageManager, compute) {
    override fun isEmpty(): Boolean = false
}
