/*
 * Wraps an IllegalAccessException as the cause of a general Exception.
 */
package com.chuanglan.shanyan_sdk

@SinceKotlin("1.1")
class AccessErrorException(cause: IllegalAccessException) : Exception(cause)
