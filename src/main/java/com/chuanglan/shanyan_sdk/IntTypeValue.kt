/*
 * Wraps an Int constant and takes its type from the given module's built-in Int type.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.SimpleType

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

internal class IntTypeValue(value: Int) : ConstantValue2<Int>(value) {
    override fun getType(module: ModuleDescriptor): SimpleType {
        return module.builtIns.intType
    }
}
