/*
 * Pairs each declared type parameter of the first class, by position, with the matching parameter
 * of the second class. It maps the first one's type constructor to the second one's default type
 * as a projection and hands the map to p.e.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.p

fun createTypeSubstitutor(
    from: ClassDescriptor,
    to: ClassDescriptor
): p {
    val fromTypeParameters: List<TypeParameterDescriptor> = from.declaredTypeParameters
    val toTypeParameters: List<TypeParameterDescriptor> = to.declaredTypeParameters
    // With assertions disabled, a size mismatch is not caught, and zip drops the extra parameters
    // of the longer list.
    assert(fromTypeParameters.size == toTypeParameters.size)

    val listOfMapped = fromTypeParameters.map { it.typeConstructor }
    val mappedTypeParameters = toTypeParameters.map { it.defaultType.toTypeProjection() }
    val mapping = listOfMapped.zip(mappedTypeParameters).toMap()
    return p.e(mapping)
}
