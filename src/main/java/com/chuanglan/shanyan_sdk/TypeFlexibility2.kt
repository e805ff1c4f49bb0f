/*
 * Marks a type as inflexible or as a flexible-type bound.
 */
package com.chuanglan.shanyan_sdk

enum class TypeFlexibility2 {
    INFLEXIBLE,

    FLEXIBLE_UPPER_BOUND,

    FLEXIBLE_LOWER_BOUND
}
