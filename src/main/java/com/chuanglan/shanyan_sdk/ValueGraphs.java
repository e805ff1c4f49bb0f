/*
 * Static helpers that return a Guava value graph's predecessors or successors of a node by calling
 * the graph directly.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.graph.ValueGraph;

public final class ValueGraphs {
    public static Iterable predecessors(ValueGraph graph, Object node) {
        return graph.predecessors(node);
    }

    public static Iterable successors(ValueGraph graph, Object node) {
        return graph.successors(node);
    }
}
