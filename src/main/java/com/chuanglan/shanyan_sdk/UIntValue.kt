/*
 * Wraps a signed Int as a UInt constant. getType resolves UInt across the module's dependencies
 * and falls back to a NOT_FOUND_UNSIGNED_TYPE error type.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class UIntValue(value: Int) : ConstantValue2<Int>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType = FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uInt)?.defaultType
        ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt")

    /**
     * The stored signed value is printed as is, so -1 renders as "-1.toUInt()".
     */
    override fun toString(): String = "${value}.toUInt()"
}
