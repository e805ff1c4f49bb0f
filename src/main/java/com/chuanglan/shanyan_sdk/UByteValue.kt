/*
 * Wraps a signed Byte as a UByte constant. getType resolves UByte across the module's dependencies
 * and falls back to a NOT_FOUND_UNSIGNED_TYPE error type.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class UByteValue(value: Byte) : ConstantValue2<Byte>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType = FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uByte)?.defaultType
        ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UByte")

    /**
     * The stored signed value is printed as is, so -1 renders as "-1.toUByte()".
     */
    override fun toString(): String = "$value.toUByte()"
}
