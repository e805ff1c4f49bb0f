/*
 * Reports whether a class descriptor counts as final: its modality must be FINAL and it must not
 * be an enum class.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

fun isFinalClass(klass: ClassDescriptor): Boolean =
        klass.modality == Modality.FINAL && klass.kind != ClassKind.ENUM_CLASS
