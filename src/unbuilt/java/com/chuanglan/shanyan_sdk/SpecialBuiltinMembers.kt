/*
 * Resolves whether a callable member overrides a builtin member that has a special signature. Both
 * public lookups first reject names outside specialNames. They then search overridden descriptors
 * with a predicate that maps each one to a signature and checks it against builtinSignatures.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures

import kotlin.jvm.JvmStatic
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object SpecialBuiltinMembers : SpecialGenericSignatures() {
    @JvmStatic
    fun CallableMemberDescriptor.getSpecialBuiltinSignature(): SpecialSignatureInfo? = if (!name.isSpecialName) {
        null
    } else {
        // Only the first overridden descriptor that passes the predicate is used. Its signature is
        // mapped again for the special-signature lookup, and a null mapping yields null.
        firstOverridden(false, FunctionOverridePredicate)?.let { functionDescriptor ->
            val signature = MethodSignatureMapper.signatureOf(functionDescriptor)
            if (signature != null) {
                Companion.getSpecialSignature(signature)
            } else null
        }
    }

    @JvmStatic
    fun getBuiltinFunctionOverride(functionDescriptor: FunctionDescriptor): FunctionDescriptor? = if (!functionDescriptor.name.isSpecialName) {
        null
    } else {
        // Returns the first overridden descriptor whose signature is in builtinSignatures, or null
        // if none matches.
        functionDescriptor.firstOverridden(false, OverridePredicate) as FunctionDescriptor?
    }

    val Name.isSpecialName: Boolean
        get() = specialNames.contains(this)

    /**
     * Both predicates share this membership test on the mapped signature.
     */
    private fun matchesBuiltinSpecial(callableMemberDescriptor: CallableMemberDescriptor): Boolean = builtinSignatures.contains(
        MethodSignatureMapper.signatureOf(callableMemberDescriptor))

    private object OverridePredicate : Function1<CallableMemberDescriptor, Boolean> {
        override fun invoke(p1: CallableMemberDescriptor): Boolean = matchesBuiltinSpecial(p1)
    }

    private object FunctionOverridePredicate : Function1<CallableMemberDescriptor, Boolean> {
        /**
         * Unlike OverridePredicate, this also requires a function, so property descriptors never
         * match.
         */
        override fun invoke(it: CallableMemberDescriptor): Boolean = it is FunctionDescriptor && matchesBuiltinSpecial(it)
    }

}
