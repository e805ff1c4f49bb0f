/*
 * Holds the fully qualified names kotlin.internal.NoInfer and kotlin.internal.Exact as an
 * immutable set.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.FqName as vt2

object InternalAnnotations {
    val annotationNames: Set<vt2> = setOf(
        vt2("kotlin.internal.NoInfer"),
        vt2("kotlin.internal.Exact")
    )
}
