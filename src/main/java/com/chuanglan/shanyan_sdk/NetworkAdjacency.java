/*
 * Static pass-throughs that return a Guava Network node's predecessors or successors as raw
 * Iterables.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.graph.Network;

public final class NetworkAdjacency {
  public static Iterable predecessors(Network network, Object obj) {
    return network.predecessors(obj);
  }

  public static Iterable successors(Network network, Object obj) {
    return network.successors(obj);
  }
}
