package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * True when [classDescriptor] passes [ClassDescriptorChecks.isAccepted] and the outer id of its
 * class id is contained in the receiver's id set.
 */
fun kotlin.reflect.jvm.internal.impl.builtins.a.isListedClass(classDescriptor: ClassDescriptor): Boolean {
    // Rejected descriptors return false without looking up an id.
    if (ClassDescriptorChecks.isAccepted(classDescriptor)) {
        val ids = b()
        val id = ClassDescriptorIds.idOf(classDescriptor)
        // A null id gives null here, which matches only if ids contains null.
        if (id?.outerId() in ids) {
            return true
        }
    }
    return false
}
