/*
 * Holds a ULong constant whose type is looked up in the given module.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.builtins.f
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * Constant of type ULong.
 */
class UnsignedLongConstant(value: Long) : UnsignedConstant<Long>(value) {
    override fun getType(module: ModuleDescriptor): BaseType {
        // Falls back to an error type tagged NOT_FOUND_UNSIGNED_TYPE when the class lookup returns
        // null.
        return ClassFinder.findClass(module, f.a.C0)?.defaultType
            ?: ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "ULong")
    }
    override fun toString() = "$value.toULong()"
}
