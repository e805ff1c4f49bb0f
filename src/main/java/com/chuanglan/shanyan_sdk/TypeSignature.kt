/*
 * Immutable holder pairing a classifier descriptor with its type-argument projections, linked to
 * an optional outer TypeSignature.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

class TypeSignature(
    val classifierDescriptor: ClassifierDescriptorWithTypeParameters,
    val arguments: List<TypeProjection>,
    val outerType: TypeSignature?,
)
