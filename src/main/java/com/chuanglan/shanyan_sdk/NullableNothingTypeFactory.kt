/*
 * Constant value holding null, typed as the module's built-in nullable Nothing type.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.SimpleType

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class NullableNothingTypeFactory :
    ConstantValue2<Void?>(null) {
    override fun getType(module: ModuleDescriptor): SimpleType =
        module.builtIns.nullableNothingType
}
