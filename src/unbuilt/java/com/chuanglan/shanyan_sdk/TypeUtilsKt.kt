/*
 * Extension helpers that unwrap Kotlin types to find abbreviations and captured types, and to
 * approximate captured and intersection types. approximateCapturedType and approximateSimpleType
 * try capture first, then intersection, then a non-nullable copy. Approximating supertypes
 * recurses back into approximateCapturedType.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.AbbreviatedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

import kotlin.reflect.jvm.internal.impl.types.h
import kotlin.reflect.jvm.internal.impl.types.s

val KotlinType.abbreviation: AbbreviatedType?
    get() = unwrap() as? AbbreviatedType

val KotlinType.abbreviatedType: Delegate?
    get() = abbreviation?.abbreviatedType

val KotlinType.isCapturedType: Boolean
    get() = unwrap() is CapturedType

/**
 * 依次尝试 CapturedType 的处理和交集类型的处理，都不适用时返回 withNullability(false) 的结果
 */
fun UnwrappedType.approximateCapturedType(returnBoolean: Boolean = false): UnwrappedType {
    return CapturedType.createOrNull(this, returnBoolean)
        ?: approximateIntersectionType()
        ?: withNullability(false)
}

/**
 * 替换满足 s.l 的超类型后生成新的交集类型；没有任何超类型被替换时返回 null
 */
fun h.approximateIntersectionSupertypes(): h? {
    // Tracks whether any supertype was replaced. When none was, the function returns null and
    // callers fall through to their non-nullable fallback.
    var changed = false
    val newSupertypes = supertypes.map {
        if (s.l(it)) {
            changed = true
            it.unwrap().approximateCapturedType()
        } else it
    }
    if (!changed) return null
    // The result of c() gets the same test but does not set changed; a null stays null.
    val alternative = c()?.let { if (s.l(it)) it.unwrap().approximateCapturedType() else it }
    return h(newSupertypes).g(alternative)
}

fun KotlinType.approximateIntersectionType(): Delegate? {
    return (typeConstructor() as? h)?.approximateIntersectionSupertypes()?.b()
}

/**
 * Follows the same order as approximateCapturedType, but through the simple-type calls, so the
 * result stays a Delegate.
 */
fun Delegate.approximateSimpleType(returnBoolean: Boolean = false): Delegate {
    return CapturedType.createSimpleOrNull(this, returnBoolean)
        ?: approximateIntersectionType()
        ?: simpleWithNullability(false)
}

/**
 * When isClassifiedType holds, the receiver is returned and the abbreviation is dropped.
 */
infix fun Delegate.withAbbreviation(
    abbreviatedType: Delegate
): Delegate =
    if (isClassifiedType) this
    else AbbreviatedType(
        this,
        abbreviatedType
    )

/**
 * 复制当前对象，最后一个标志固定为 true
 */
fun SimpleTypeData.makeNullable() =
    SimpleTypeData(
        status(),
        typeConstructor(),
        lowerType(),
        attributes(),
        isMarkedNullable(),
        true
    )
