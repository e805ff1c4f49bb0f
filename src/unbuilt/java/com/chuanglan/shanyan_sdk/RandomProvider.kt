package com.chuanglan.shanyan_sdk

import java.util.Random

/**
 * [RandomBase] whose underlying [Random] is kept per thread.
 */
internal class RandomProvider : RandomBase() {
  /**
   * Each thread gets its own Random; no instance is shared.
   */
  private val implStorage = RandomThreadLocal()

  override val impl: Random get() = implStorage.get()
}
