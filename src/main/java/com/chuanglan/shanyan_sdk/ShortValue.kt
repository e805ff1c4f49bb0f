/*
 * Wraps a Short constant and renders it as source text such as 5.toShort().
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

internal class ShortValue(value: Short) : ConstantValue2<Short>(value) {

    override fun toString() = "${value.toInt()}.toShort()"

    override fun getType(module: ModuleDescriptor) = module.builtIns.shortType
}
