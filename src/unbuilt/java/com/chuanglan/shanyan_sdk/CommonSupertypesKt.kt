/*
 * Computes a common supertype for a list of types. An empty list fails and a single type comes
 * back unchanged. If any type is an error type, the result is an error type built from the list's
 * text. Without flexible types, the lower bounds go to a single combining call; otherwise the
 * lower and upper bounds are combined separately and then joined.
 */
package com.chuanglan.shanyan_sdk

fun commonSupertype(types: List<zq7>): zq7 {
    when (types.size) {
        0 -> error("Expected some types")
        1 -> return types.single()
    }

    var hasErrorType = false
    var hasFlexibleTypes = false
    val lowerBounds = types.map { type ->
        hasErrorType = hasErrorType || su3.a(type)
        when (type) {
            is qx6 -> type
            is kr2 -> {
                // dynamic types are returned unchanged
                if (kotlin.reflect.jvm.internal.impl.types.g.a(type)) return type
                hasFlexibleTypes = true
                // A flexible type contributes its own lower bound to lowerBounds.
                type.l()
            }
        }
    }

    if (hasErrorType) {
        return gf2.d(ff2.INTERSECTION_OF_ERROR_TYPES, types.toString())
    }

    if (!hasFlexibleTypes) {
        return kotlin.reflect.jvm.internal.impl.types.checker.g.c(lowerBounds)
    }

    // flexible result built from the intersected lower and upper bounds
    val upperBounds = types.map { nr2.d(it) }
    return kotlin.reflect.jvm.internal.impl.types.i.d(
        kotlin.reflect.jvm.internal.impl.types.checker.g.c(lowerBounds),
        kotlin.reflect.jvm.internal.impl.types.checker.g.c(upperBounds)
    )
}
