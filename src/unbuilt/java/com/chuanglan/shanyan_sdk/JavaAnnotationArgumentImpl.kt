/*
 * Presents a reflected Java annotation as an annotation-valued argument. Each read of annotation
 * builds a new JavaAnnotation2 wrapper around the same reflected annotation.
 */
package com.chuanglan.shanyan_sdk

import java.lang.annotation.Annotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationAsAnnotationArgument

class JavaAnnotationArgumentImpl(
    containerContext: ContainerContext?,
    @JvmField val reflectAnnotation: Annotation
) : JavaAnnotationAsAnnotationArgument, AnnotationArgument(containerContext, null) {

    override val annotation: JavaAnnotation
        get() = JavaAnnotation2(reflectAnnotation)
}
