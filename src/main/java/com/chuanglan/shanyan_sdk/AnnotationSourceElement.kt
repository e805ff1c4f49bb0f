/*
 * Wraps a Java annotation as a SourceElement whose containing file is always the no-source-file
 * marker.
 */
package com.chuanglan.shanyan_sdk

import java.lang.annotation.Annotation

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile

class AnnotationSourceElement(val annotation: Annotation) : SourceElement {
    override fun getContainingFile(): SourceFile = SourceFile.NO_SOURCE_FILE
}
