/*
 * Three labels for where a constraint comes from: subtyping, incorporation or an expression.
 */
package com.chuanglan.shanyan_sdk

enum class ConstraintSource {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
