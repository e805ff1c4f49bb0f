/*
 * Extension functions on ClassDescriptor that delegate member-scope lookup to
 * ScopeProviders.default.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/**
 * Passes the receiver, substitution and refiner unchanged to the default provider's
 * substitutedScope.
 */
fun ClassDescriptor.getSubstitutedMemberScope(
    typeSubstitution: TypeSubstitution, kotlinTypeRefiner: KotlinTypeRefiner
): MemberScope =
    ScopeProviders.default.substitutedScope(
        this, typeSubstitution, kotlinTypeRefiner
    )

/**
 * Same delegation as above but without a substitution, using unsubstitutedScope.
 */
fun ClassDescriptor.getUnsubstitutedMemberScope(kotlinTypeRefiner: KotlinTypeRefiner): MemberScope =
    ScopeProviders.default.unsubstitutedScope(this, kotlinTypeRefiner)
