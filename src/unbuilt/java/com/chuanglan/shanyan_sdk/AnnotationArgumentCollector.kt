/*
 * Adapts annotation descriptors to the AnnotationSupport base. The annotation's resolved class
 * serves both as its key and as the source of its meta-annotations. Enum entry names are gathered
 * from the argument values.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

class AnnotationArgumentCollector(javaTypeEnhancementState: EnhancementState) : AnnotationSupport<AnnotationDescriptor>(javaTypeEnhancementState) {
    /**
     * The !! throws when the annotation class cannot be resolved, whereas metaAnnotationsOf
     * returns an empty list in that case.
     */
    override fun keyOf(annotation: AnnotationDescriptor): Any = annotationClassOf(annotation)!!

    override fun fqNameOf(annotation: AnnotationDescriptor) = annotation.fqName

    override fun metaAnnotationsOf(annotation: AnnotationDescriptor): Iterable<AnnotationDescriptor> = annotationClassOf(annotation)?.annotations
             ?: emptyList()

    override fun enumArgumentNames(annotation: AnnotationDescriptor, withSubTreeOfInnerAnnotations: Boolean): Iterable<String> =
        annotation.allValueArguments.flatMap { (name, value) ->
            if (withSubTreeOfInnerAnnotations && name != AnnotationArgumentNames.VALUE) {
                emptyList()
            } else {
                toEnumNames(value)
            }
        }

    // Collects enum entry names, descending into array values.
    fun toEnumNames(value: ConstantValue2<*>): List<String> = when (value) {
        is TypedValue2 -> value.items().flatMap { toEnumNames(it) }

        is EnumEntryValue -> listOf(value.entryName().identifier())

        else ->
            emptyList()
    }
}
