/*
 * Extension functions turn indexes into a metadata NameResolver's string tables into ClassId and
 * Name values for Kotlin reflection internals.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

/**
 * Passes the resolver's local-name flag through to ClassId.
 */
fun NameResolver.toClassId(index: Int): ClassId =
    ClassId.fromString(getQualifiedClassName(index), isLocalClassName(index))

/**
 * guessByFirstCharacter makes a special Name when the resolved string starts with '<' and an
 * ordinary identifier otherwise.
 */
fun NameResolver.toName(index: Int): Name = Name.guessByFirstCharacter(getString(index))
