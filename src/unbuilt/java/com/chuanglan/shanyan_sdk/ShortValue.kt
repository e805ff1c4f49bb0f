package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

internal class ShortValue(value: Short) : ki3<Short>(value) {

    /**
     * Renders the value as Kotlin source: a value of 5 gives "5.toShort()".
     */
    override fun toString() = "${b().toInt()}.toShort()"

    override fun a(module: ModuleDescriptor) = module.builtIns.shortType
}
