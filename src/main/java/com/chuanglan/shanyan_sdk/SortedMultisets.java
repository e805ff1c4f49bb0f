/*
 * Static helpers that return a Guava SortedMultiset's element set, typed once as a plain Set and
 * once as a SortedSet; both return the same elementSet() result.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public final class SortedMultisets {

  public static Set elementSet(SortedMultiset multiset) {
    return multiset.elementSet();
  }

  public static SortedSet sortedElementSet(SortedMultiset multiset) {
    return multiset.elementSet();
  }
}
