/*
 * Unchecked exception that carries a message and wraps an underlying cause.
 */
package com.chuanglan.shanyan_sdk

class WrappedRuntimeException(message: String, cause: Throwable) : RuntimeException(message, cause)
