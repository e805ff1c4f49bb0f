/*
 * Holds a UShort constant as its raw Short value. Its type is looked up in the module, with an
 * error type used when the class is not found.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.resolve.constants.UnsignedValueConstant

import kotlin.reflect.jvm.internal.impl.builtins.f
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class UShortValue(value: Short) : UnsignedValueConstant<Short>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return findClass(module, f.a.A0)?.defaultType
            ?: ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort")
    }

    /**
     * Widening to Int keeps the sign, so a raw Short of -1 renders as "-1.toUShort()".
     */
    override fun toString(): String = "${value.toInt()}.toUShort()"
}
