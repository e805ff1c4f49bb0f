/*
 * Builds TypeUsageAttributes from flags. isDefinitelyNotNullType goes to isRaw and
 * isMarkedNullable to isForAnnotationParameter. A non-null descriptor becomes a one-element
 * visited set; otherwise the set is null.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

fun defaultType(
    mode: SupertypeMode,
    isMarkedNullable: Boolean = false,
    isDefinitelyNotNullType: Boolean = false,
    descriptor: TypeParameterDescriptor? = null
) = TypeUsageAttributes(
    mode,
    isRaw = isDefinitelyNotNullType,
    isForAnnotationParameter = isMarkedNullable,
    visitedTypeParameters = descriptor?.let { setOf(it) }
)
