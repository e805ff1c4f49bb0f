/*
 * Adapts CallableMemberUtils.neighborsOf to DFS.Neighbors, so a depth-first search over
 * ClassDescriptor nodes gets each node's neighbors using the stored owner.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class ClassDescriptorNeighbors implements DFS.Neighbors<ClassDescriptor> {
    public final CallableMemberUtils owner;

    public ClassDescriptorNeighbors(CallableMemberUtils owner) {
        this.owner = owner;
    }

    @Override
    public Iterable<? extends ClassDescriptor> getNeighbors(ClassDescriptor classDescriptor) {
        return CallableMemberUtils.neighborsOf(owner, classDescriptor);
    }
}
