/*
 * Wraps an enum constant as an annotation argument and exposes its entry name and the id of its
 * enum class.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.ClassId

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument

internal class EnumAnnotationArgument(
        name: ContainerContext?,
        private val value: Enum<*>
) : AnnotationArgument(name), JavaEnumValueAnnotationArgument {
    override fun getEntryName(): ContainerContext? {
        return ContainerContext.of(value.name)
    }

    override fun getEnumClassId(): ClassId? {
        // A constant with its own body has an anonymous subclass whose isEnum is false, so its
        // enclosing class is used instead.
        val clazz = value::class.java.let { if (!it.isEnum) it.enclosingClass else it }
        return ClassIdResolver.resolve(clazz)
    }
}
