/*
 * Wraps a map from Int keys to MappedType so it travels as one internal object.
 */
package com.chuanglan.shanyan_sdk

internal class TypeMapHolder(
    val typeMap: Map<Int, MappedType>
)
