/*
 * Two modes that defaultType passes through into TypeUsageAttributes.
 */
package com.chuanglan.shanyan_sdk

enum class SupertypeMode {
    SUPERTYPE, COMMON
}
