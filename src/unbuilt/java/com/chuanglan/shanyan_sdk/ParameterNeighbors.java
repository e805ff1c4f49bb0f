/*
 * Supplies neighbours to a DFS over value parameter descriptors through one shared INSTANCE.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public class ParameterNeighbors implements DFS.Neighbors {
    public static final ParameterNeighbors INSTANCE = new ParameterNeighbors();

    @Override
    public Iterable getNeighbors(Object obj) {
        // Each node is cast to ValueParameterDescriptor, so any other node type throws
        // ClassCastException.
        return dz1.a((ValueParameterDescriptor) obj);
    }
}
