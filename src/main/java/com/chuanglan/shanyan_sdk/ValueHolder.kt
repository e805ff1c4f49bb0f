/*
 * Holds one non-null value assigned later; reading it before assignment throws.
 */
package com.chuanglan.shanyan_sdk

class ValueHolder<T : Any> {
    lateinit var value: T
}
