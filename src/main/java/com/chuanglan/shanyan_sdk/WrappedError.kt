/*
 * Error subtype that requires both a message and a cause.
 */
package com.chuanglan.shanyan_sdk

class WrappedError(message: String, cause: Throwable) : Error(message, cause) {

}
