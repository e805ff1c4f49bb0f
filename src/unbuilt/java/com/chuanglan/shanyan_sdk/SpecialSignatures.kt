/*
 * Matches function descriptors against the base's special signature table by computed JVM
 * signature.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

object SpecialSignatures : SpecialSignaturesBase() {
    fun getSpecialSignatureInfo(functionDescriptor: SimpleFunctionDescriptor): ContainerContext? {
        // Returns null early when no JVM signature can be computed.
        return SpecialSignaturesBase.signatureMap[functionDescriptor.computeJvmSignature() ?: return null]
    }

    fun SimpleFunctionDescriptor.isRemoveAtByIndex(): Boolean =
        name.b() == "removeAt" && computeJvmSignature() == SpecialSignaturesBase.removeAtSignature.signature

    fun isBuiltinWithSpecialSignature(functionDescriptor: SimpleFunctionDescriptor): Boolean {
        return kotlin.reflect.jvm.internal.impl.builtins.d.g0(functionDescriptor) &&
                functionDescriptor.firstOverridden {
                    SpecialSignaturesBase.signatureMap.containsKey(functionDescriptor.computeJvmSignature())
                } != null
    }
}
