/*
 * Declares one abstract hook that subclasses implement to supply Long timestamps.
 */
package com.chuanglan.shanyan_sdk

abstract class TimestampProvider {
    abstract fun nextTimestamp(): Long
}
