/*
 * Wraps Java elements as source elements that report no containing file. toString shows the
 * wrapper class name and the wrapped element.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

internal object SourceElementFactory : JavaSourceElementFactory {
    /**
     * The cast throws ClassCastException for any JavaElement that is not an AbstractJavaElement.
     */
    override fun source(javaElement: JavaElement): JavaSourceElement = SourceElement2(javaElement as AbstractJavaElement)

    private class SourceElement2(override val javaElement: AbstractJavaElement) : JavaSourceElement {
        override fun getContainingFile(): SourceFile = SourceFile.NO_SOURCE_FILE
        override fun toString(): String = "${SourceElement2::class.java.name}: $javaElement"
    }
}
