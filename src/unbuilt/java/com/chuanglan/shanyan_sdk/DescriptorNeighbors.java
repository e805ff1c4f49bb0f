/*
 * Supplies the neighbor step for a depth-first search over Kotlin class descriptors through one
 * shared, stateless instance. Each node's neighbors come from a single helper call.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class DescriptorNeighbors implements DFS.Neighbors {
    public static final DescriptorNeighbors INSTANCE = new DescriptorNeighbors();

    @Override
    public Iterable getNeighbors(Object obj) {
        // Casts the node to ClassDescriptor, so a node of any other type throws
        // ClassCastException. The helper's result is returned unchanged.
        return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.d.F((ClassDescriptor) obj);
    }
}
