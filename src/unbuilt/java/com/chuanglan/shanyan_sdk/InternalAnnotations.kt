package com.chuanglan.shanyan_sdk

/**
 * Fully qualified names of the NoInfer and Exact annotations.
 */
object InternalAnnotations {
    val annotationNames: Set<vt2> = setOf(
        vt2("kotlin.internal.NoInfer"),
        vt2("kotlin.internal.Exact")
    )
}
