/*
 * Exposes klass as an annotation argument whose referenced type is mapped through JavaTypeMapper
 * afresh on each getReferencedType call.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassObjectAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

public class ClassObjectArgument(context: ContainerContext?, val klass: Class<*>) :
    AnnotationArgument(context, null),
    JavaClassObjectAnnotationArgument {
    override fun getReferencedType(): JavaType = JavaTypeMapper.mapType(klass)
}
