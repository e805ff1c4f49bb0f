/*
 * A ClassCastException subtype left open for subclassing; the message may be null.
 */
package com.chuanglan.shanyan_sdk

open class CastMismatchException(message: String?) : ClassCastException(message)
