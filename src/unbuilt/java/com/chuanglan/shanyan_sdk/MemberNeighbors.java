/*
 * Supplies a DFS traversal with the neighbors of a callable member descriptor. It delegates to
 * DescriptorNeighborUtils.neighborsOf with the includeOverridden flag fixed at construction.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class MemberNeighbors implements DFS.Neighbors<CallableMemberDescriptor> {
    public final boolean includeOverridden;

    public MemberNeighbors(boolean includeOverridden) {
        this.includeOverridden = includeOverridden;
    }

    @Override
    public Iterable<? extends CallableMemberDescriptor> getNeighbors(CallableMemberDescriptor current) {
        return DescriptorNeighborUtils.neighborsOf(this.includeOverridden, current);
    }
}
