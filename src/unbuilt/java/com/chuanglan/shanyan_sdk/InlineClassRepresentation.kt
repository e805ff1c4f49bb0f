/*
 * Describes a value class backed by exactly one underlying property, pairing that property's name
 * with its type; toPairs wraps the single pair in a list to fit the general value-class shape.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

public class InlineClassRepresentation<Type : SimpleTypeMarker>(
  public val underlyingPropertyName: Name,
  public val underlyingType: Type
) : ValueClassRepresentation<Type>() {
  override fun toPairs(): List<Pair<Name, Type>> = listOf(underlyingPropertyName to underlyingType)

  override fun toString(): String =
    "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
}
