/*
 * Combines two annotation sets, handing back either input unchanged when the other is empty and
 * wrapping both in a composite otherwise.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

fun merge(first: Annotations, second: Annotations): Annotations =
        when {
            first.isEmpty() -> second
            second.isEmpty() -> first
            else -> CompositeAnnotations(first, second)
        }
