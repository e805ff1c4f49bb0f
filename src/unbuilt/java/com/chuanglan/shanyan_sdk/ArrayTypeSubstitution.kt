/*
 * Substitutes type arguments for type parameters by position. A key's parameter index selects the
 * argument only when the parameter stored at that index has the same type constructor. The
 * secondary constructor copies lists into arrays and leaves captured-type approximation off.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.r

class ArrayTypeSubstitution(
    val parameters: Array<TypeParameterDescriptor>,
    val arguments: Array<TypeProjection>,
    private val approximatesCapturedTypes: Boolean = false
) : r() {
    override fun b() = approximatesCapturedTypes

    constructor(
        parameters: List<TypeParameterDescriptor>,
        argumentsList: List<TypeProjection>
    ) : this(parameters.toTypedArray(), argumentsList.toTypedArray())

    /**
     * Returns null when the key's declaration is not a type parameter, the index is out of range,
     * or the constructors differ.
     */
    override fun e(key: ru3): TypeProjection? {
        val descriptor = key.d().declarationDescriptor as? TypeParameterDescriptor ?: return null
        val index = descriptor.index
        // Only parameters.size is checked, so arguments must be at least as long as parameters.
        return if (index < parameters.size && parameters[index].typeConstructor == descriptor.typeConstructor) {
            arguments[index]
        } else {
            null
        }
    }

    override fun f(): Boolean = arguments.isEmpty()
}
