/*
 * Wraps a string constant, rendering it in double quotes and typing it as the module's built-in
 * String type.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.SimpleType

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class StringValue(value: String) : ConstantValue2<String>(value) {
    override fun toString(): String = "\"" + value + "\""

    override fun getType(module: ModuleDescriptor): SimpleType = module.builtIns.stringType
}
