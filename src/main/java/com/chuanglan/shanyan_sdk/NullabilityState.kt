/*
 * Lists three nullability states as plain enum constants carrying no data.
 */
package com.chuanglan.shanyan_sdk

enum class NullabilityState {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL
}
