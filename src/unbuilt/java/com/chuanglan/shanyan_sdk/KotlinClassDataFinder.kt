/*
 * Implements ClassDataFinder by locating a compiled Kotlin binary class for a ClassId and reading
 * its serialized class data. findClassData first asks the KotlinClassFinder, using module names
 * derived from the resolver. If nothing is found it returns null; otherwise it hands the binary
 * class to the resolver's readClassData.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.ClassId

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.findKotlinClass
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder

class KotlinClassDataFinder(
    val kotlinClassFinder: KotlinClassFinder,
    val deserializedDescriptorResolver: DeserializedDescriptorResolver
) : ClassDataFinder {
    override fun findClassData(classId: ClassId): ClassData? {
        val kjbc: KotlinJvmBinaryClass? = kotlinClassFinder.findKotlinClass(
            classId,
            ModuleNames.of(deserializedDescriptorResolver.d().g())
        )
        // An absent binary class yields null rather than an exception, so callers must handle a
        // missing class.
        if (kjbc == null) {
            return null
        }
        // The found class id is compared with the requested one; the result is not used.
        kjbc.classId == classId
        // The result of readClassData is returned as is, including any null it produces.
        val c = deserializedDescriptorResolver.readClassData(kjbc)
        return c
    }
}
