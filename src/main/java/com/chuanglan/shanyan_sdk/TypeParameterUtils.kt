/*
 * Both helpers unwrap a type and check whether the result is a CustomTypeParameter with its
 * isTypeParameter flag set.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlin.reflect.jvm.internal.impl.types.CustomTypeParameter

fun KotlinType.asTypeParameter(): CustomTypeParameter? =
        (unwrap() as? CustomTypeParameter)
            ?.takeIf(CustomTypeParameter::isTypeParameter)


fun KotlinType.isTypeParameter(): Boolean = unwrap().let { it is CustomTypeParameter && it.isTypeParameter }
