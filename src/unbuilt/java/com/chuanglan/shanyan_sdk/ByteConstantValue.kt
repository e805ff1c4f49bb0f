package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class ByteConstantValue(value: Byte) : ki3<Byte>(value) {
    override fun a(module: ModuleDescriptor): qx6 = module.builtIns.byteType
    /**
     * Adding .toByte() makes the text read as a Byte expression.
     */
    override fun toString() = "${b()}.toByte()"
}
