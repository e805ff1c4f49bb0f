package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.SimpleType

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * A class to present a compile time value with Double type.
 */
internal class DoubleValue(value: Double) : ConstantValue2<Double>(value) {
    /**
     * The type is resolved from the given module's built-ins, not fixed.
     */
    override fun getType(module: ModuleDescriptor): SimpleType = module.builtIns.doubleType

    override fun toString() = "$value.toDouble()"
}
