/*
 * Gives each thread its own Random, created the first time that thread calls get.
 */
package com.chuanglan.shanyan_sdk

import java.util.Random

internal class RandomThreadLocal : ThreadLocal<Random>() {
  public override fun initialValue(): Random = Random()
}
