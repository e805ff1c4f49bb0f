/*
 * Builds a method signature by passing the class's internal name and the given JVM descriptor to
 * signature.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

fun SignatureComponents.methodSignatureFor(classDescriptor: ClassDescriptor, jvmDescriptor: String): String =
    signature(internalNameOf(classDescriptor), jvmDescriptor)
