/*
 * Wraps a Long constant, reports the module's built-in long type, and renders itself as an
 * expression, so 5 becomes "5.toLong()".
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.SimpleType

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class LongValue(value: Long) : ConstantValue2<Long>(value) {
    override fun getType(module: ModuleDescriptor): SimpleType = module.builtIns.longType
    override fun toString() = "${value}.toLong()"
}
