/*
 * Unwraps a KotlinType2 and passes it, together with a checker built from the flags false and
 * true, to a single boolean check.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState

object TypeCheckUtil {
    fun check(type: KotlinType2): Boolean = kotlin.reflect.jvm.internal.impl.types.a.a(
        kotlin.reflect.jvm.internal.impl.types.checker.f.a(false, true),
        TypeUnwrapper.unwrap(type),
        TypeCheckerState.b.b_2
    )
}
