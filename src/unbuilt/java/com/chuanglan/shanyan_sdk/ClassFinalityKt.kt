package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Enum classes count as non-final even when their modality is FINAL.
 */
fun isFinalClass(klass: ClassDescriptor): Boolean =
        klass.modality == ClassModality.FINAL && klass.kind != DeclarationKind.ENUM_CLASS
