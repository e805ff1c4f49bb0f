/*
 * A Lazy whose value is already set when it is built, so it is always initialized.
 */
package com.chuanglan.shanyan_sdk

import java.io.Serializable

class InitializedLazy<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true
    override fun toString(): String = value.toString()
}
