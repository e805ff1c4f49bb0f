/*
 * Extensions that read an enhancement from one Kotlin type and attach it to another by wrapping
 * the target.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement

public fun KotlinType.extractEnhancement(): KotlinType? = (this as? TypeWithEnhancement)?.enhancement


public fun <T : KotlinType2> T.enhance(origin: KotlinType): KotlinType2 = replaceEnhancement(origin.extractEnhancement())

/**
 * transform runs only when origin has an enhancement; otherwise null is passed on.
 */
public inline fun <T : KotlinType2> T.enhanceWith(origin: KotlinType, transform: (KotlinType) -> KotlinType): KotlinType2 =
    replaceEnhancement(origin.extractEnhancement()?.let(transform))

/**
 * An enhanced receiver is unwrapped to its origin first, so wrappers never nest. A null
 * enhancement, or one equal to the receiver, returns it unchanged. Other kinds throw AppException.
 */
public fun <T : KotlinType2> T.replaceEnhancement(enhancement: KotlinType?): KotlinType2 = when {
    this is TypeWithEnhancement -> origin.replaceEnhancement(enhancement)
    enhancement == null || enhancement == this -> this
    this is Delegate -> DelegateWithEnhancement(this, enhancement)
    this is FlexibleType -> FlexibleTypeWithEnhancement(this, enhancement)
    else -> throw AppException()
}
