/*
 * Wraps a Byte as a constant typed as the module's built-in byte type, printed as value.toByte().
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.SimpleType

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class ByteConstantValue(value: Byte) : ConstantValue2<Byte>(value) {
    override fun getType(module: ModuleDescriptor): SimpleType = module.builtIns.byteType
    override fun toString() = "${value}.toByte()"
}
