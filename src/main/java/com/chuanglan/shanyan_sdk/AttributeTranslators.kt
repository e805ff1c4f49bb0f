/*
 * Holds the list of type attribute translators given at construction.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator

class AttributeTranslators(val translators: List<TypeAttributeTranslator>)
