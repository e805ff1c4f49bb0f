/*
 * Base type for objects that map one Kotlin type marker to another.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

abstract class TypeTransformer {
    abstract fun transformType(type: KotlinTypeMarker): KotlinTypeMarker
}
