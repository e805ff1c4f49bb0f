/*
 * Describes a package's declarations when Kotlin reflection is unavailable. Equality and hashing
 * use only the Java class, so moduleName never affects them, and asking for members always throws
 * KotlinReflectionNotSupportedError.
 */
package com.chuanglan.shanyan_sdk

import kotlin.jvm.KotlinReflectionNotSupportedError

import kotlin.SinceKotlin
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KCallable

@SinceKotlin("1.1")
class PackageReference(override val jClass: Class<*>, private val moduleName: String) : ClassBasedDeclarationContainer {
    override val members: Collection<KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun equals(other: Any?): Boolean {
        return other is PackageReference && jClass == other.jClass
    }

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
