/*
 * Represents a JVM primitive Class in Kotlin reflection's Java model, reporting no annotations and
 * never deprecated.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPrimitiveType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.structure.ReflectJavaType

class ReflectJavaPrimitive(
    override val reflectType: Class<*>
) : ReflectJavaType(), JavaPrimitiveType {

    /**
     * 原始类型尚不支持注解
     */
    override val annotations: Collection<JavaAnnotation>
        get() = emptyList()

    /**
     * void yields null. Any other class is looked up by its name, for example int gives "int",
     * then JvmPrimitiveType.INT, then its primitiveType.
     */
    override val type: PrimitiveType?
        get() = reflectType.takeIf { it != Void.TYPE }
            ?.let(Class<*>::getName)
            ?.let(JvmPrimitiveType::get)
            ?.primitiveType


    /**
     * 原始类型不支持 deprecated
     */
    override val isDeprecatedInJavaDoc: Boolean
        get() = false
}
