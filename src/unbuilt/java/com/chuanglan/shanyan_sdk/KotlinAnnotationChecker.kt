/*
 * Checks a compiled Kotlin class for one marker annotation by visiting its class annotations. It
 * also holds fixed sets of annotation ids. hasMetadataAnnotation creates a wrapper, runs
 * MetadataAnnotationVisitor over the class, and returns the flag the visitor sets.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

object KotlinAnnotationChecker {
    /**
     * The six names become top-level ClassIds. The linked set keeps their listed order and drops
     * any duplicates.
     */
    val annotationIds: Set<ClassId> = listOf(
        JvmAnnotationNames.a, JvmAnnotationNames.k, JvmAnnotationNames.l, JvmAnnotationNames.d, JvmAnnotationNames.f, JvmAnnotationNames.i
    ).mapTo(linkedSetOf()) { ClassId.topLevel(it) }

    val repeatableAnnotationId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    /**
     * The result is false unless some class annotation matches the marker id. A match on any
     * annotation is enough.
     */
    fun hasMetadataAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        val wrapper = BooleanWrapper()
        klass.loadClassAnnotations(MetadataAnnotationVisitor(wrapper), null)
        return wrapper.value
    }

    class MetadataAnnotationVisitor(val wrapper: BooleanWrapper) :
        KotlinJvmBinaryClass.AnnotationVisitor {
        override fun visitAnnotation(
            classId: ClassId,
            source: SourceElement
        ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
            // Only the class id is compared. The annotation's arguments are never read because no
            // argument visitor is returned.
            if (classId == MarkerAnnotation.INSTANCE.getClassId()) {
                wrapper.value = true
            }
            return null
        }

        override fun visitEnd() {}
    }
}
