/*
 * Two-value enum separating read-only access from mutable access.
 */
package com.chuanglan.shanyan_sdk

@Suppress("unused")
enum class AccessMode {
    READ_ONLY,
    MUTABLE
}
