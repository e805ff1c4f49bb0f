/*
 * Exposes a Guava BiMap's values collection through a raw-typed static helper.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.collect.BiMap;

import java.util.Collection;

/**
 * BiMap utilities.
 */
public final class BiMapUtils {

  public static Collection values(BiMap bimap) {
    return bimap.values();
  }
}
