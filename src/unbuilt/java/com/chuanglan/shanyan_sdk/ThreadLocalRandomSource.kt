package com.chuanglan.shanyan_sdk

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Each getRandom call returns the calling thread's own ThreadLocalRandom instance.
 */
public class ThreadLocalRandomSource : AbstractRandomSource() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
