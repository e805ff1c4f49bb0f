/*
 * Declares an open unchecked exception type that other classes can extend.
 */
package com.chuanglan.shanyan_sdk

open class AppException: RuntimeException()
