/*
 * Wraps raw Java annotations in JavaAnnotation2. findAnnotation returns the first annotation whose
 * resolved class name equals fqName, or null if none matches. wrapAnnotations wraps every
 * annotation, keeping the array order.
 */
package com.chuanglan.shanyan_sdk

import java.lang.annotation.Annotation

fun Array<Annotation>.findAnnotation(fqName: FqName): JavaAnnotation2? {
    for (annotation in this) {
        val classId = annotationClass(annotation).classId
        if (resolveClassId(classId).fqNameSafe == fqName) {
            return JavaAnnotation2(annotation)
        }
    }

    return null
}

fun Array<Annotation>.wrapAnnotations(): List<JavaAnnotation2> {
    val list = ArrayList<JavaAnnotation2>(size)
    for (annotation in this) {
        list.add(JavaAnnotation2(annotation))
    }

    return list
}
