/*
 * Wraps a Boolean constant and reports its type as the given module's built-in boolean type.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.SimpleType

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class BooleanValue(value: Boolean) : ConstantValue2<Boolean>(value) {
    override fun getType(module: ModuleDescriptor): SimpleType {
        return module.getBuiltIns().booleanType
    }
}
