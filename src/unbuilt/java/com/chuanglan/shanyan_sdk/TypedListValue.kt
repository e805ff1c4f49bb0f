/*
 * Pairs a list of constants with a fixed KotlinType, which its type lambda returns.
 */
package com.chuanglan.shanyan_sdk

class TypedListValue(
    value: List<ConstantValue<*>>,
    val type: KotlinType
) : TypedValue(value, { type })
