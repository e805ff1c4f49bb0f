/*
 * Gives DFS the neighbors of each callable member descriptor, taken from
 * CallableMemberUtils.neighborsOf. It keeps no state, so the one shared INSTANCE serves every
 * traversal.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class CallableMemberNeighbors implements DFS.Neighbors<CallableMemberDescriptor> {
    public static final CallableMemberNeighbors INSTANCE = new CallableMemberNeighbors();

    @Override // kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors
    public Iterable<? extends CallableMemberDescriptor> getNeighbors(CallableMemberDescriptor callableMemberDescriptor) {
        return CallableMemberUtils.neighborsOf(callableMemberDescriptor);
    }
}
