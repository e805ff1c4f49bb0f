/*
 * Wraps an annotation descriptor as a constant value whose type, whatever module is passed in, is
 * the annotation's own type.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

class AnnotationTypeValue(value: AnnotationDescriptor) : ConstantValue2<AnnotationDescriptor>(value) {

    override fun getType(module: ModuleDescriptor): KotlinType {
        return value.type
    }
}
