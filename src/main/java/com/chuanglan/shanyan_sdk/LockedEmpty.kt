/*
 * Wraps an arbitrary object, exposed as a JVM field, that prints as Empty[object].
 */
package com.chuanglan.shanyan_sdk

import kotlin.jvm.JvmField

class LockedEmpty(@JvmField val locked: Any) {
    override fun toString(): String = "Empty[$locked]"
}
