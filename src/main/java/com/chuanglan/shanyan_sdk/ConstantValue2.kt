/*
 * Holds a constant value whose type subclasses resolve against a module; equality, hashing and
 * text all follow that value.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

abstract class ConstantValue2<T>(open val value: T) {
    abstract fun getType(module: ModuleDescriptor): KotlinType

    /**
     * Instances of different subclasses compare equal when their wrapped values match.
     */
    override fun equals(other: Any?): Boolean =
        this === other || value == (other as? ConstantValue2<*>)?.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()
}
