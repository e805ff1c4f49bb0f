/*
 * Wraps a reflected annotation value and an optional name as a JavaAnnotationArgument, with the
 * factory's create choosing the subclass from the value's runtime type.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.Name

import java.lang.annotation.Annotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument

sealed class AnnotationArgument(override val name: Name?) : JavaAnnotationArgument {
    companion object Factory2 {
        fun create(value: Any, name: Name?): AnnotationArgument {
            // Checks run in order, so an enum value is matched before the annotation, array and
            // class tests, and anything unmatched becomes a literal argument.
            return when {
                ClassLoaders.isEnumClass(value::class.java) -> EnumAnnotationArgument(name, value as Enum<*>)
                value is Annotation -> JavaAnnotationArgumentImpl(name, value)
                value is Array<*> -> ArrayAnnotationArgument(name, value)
                value is Class<*> -> ClassAnnotationArgument(name, value)
                else -> LiteralAnnotationArgument(name, value)
            }
        }

    }
}
