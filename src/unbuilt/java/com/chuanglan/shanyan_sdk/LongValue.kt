package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class LongValue(value: Long) : ki3<Long>(value) {
    /**
     * Always the module's built-in Long type, whatever the stored value.
     */
    override fun a(module: ModuleDescriptor): qx6 = module.builtIns.longType
    override fun toString() = "${b()}.toLong()"
}
