/*
 * Open NullPointerException subclass with empty and message-only constructors.
 */
package com.chuanglan.shanyan_sdk

open class NonNullException : NullPointerException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
