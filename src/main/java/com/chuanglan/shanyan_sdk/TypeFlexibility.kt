/*
 * Lists three flexibility kinds as plain constants with no extra data.
 */
package com.chuanglan.shanyan_sdk

enum class TypeFlexibility {
    FLEXIBLE_LOWER, FLEXIBLE_UPPER, INFLEXIBLE;
}
