/*
 * Abstract hooks for resolving inherited members: subclasses bind fake overrides and report
 * inheritance or override conflicts, while the default step stores the overridden collection
 * directly on the member.
 */
package com.chuanglan.shanyan_sdk

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

abstract class OverridingStrategy {
    /**
     * Open so a subclass can replace this default pass-through.
     */
    open fun setOverriddenDescriptors(
        member: CallableMemberDescriptor,
        overridden: Collection<CallableMemberDescriptor>,
    ) {
        member.setOverriddenDescriptors(overridden)
    }

    abstract fun bindFakeOverride(fakeOverride: CallableMemberDescriptor)

    abstract fun reportInheritanceConflict(
        fakeOverride: CallableMemberDescriptor,
        conflictingSupersDeclaration: CallableMemberDescriptor,
    )

    abstract fun reportOverrideConflict(
        fakeOverride: CallableMemberDescriptor,
        conflictingSuperFunction: CallableMemberDescriptor,
    )
}
