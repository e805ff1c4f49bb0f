/*
 * An Annotations view that matches one qualified name. findAnnotation returns the shared
 * MatchedAnnotationDescriptor only when the name equals fqNameToMatch, and null otherwise. It
 * never reports empty, yet iterating it yields no descriptors, so the match shows only through
 * findAnnotation.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

class SingleFqNameAnnotations(
    @JvmField val fqNameToMatch: QualifiedName
) : Annotations {
    override fun findAnnotation(fqName: QualifiedName): MatchedAnnotationDescriptor? {
        return if (fqName == fqNameToMatch) {
            MatchedAnnotationDescriptor
        } else {
            null
        }
    }

    override val isEmpty: Boolean
        get() = false

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return emptyList<AnnotationDescriptor>().iterator()
    }
}
