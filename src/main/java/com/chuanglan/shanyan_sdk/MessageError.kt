/*
 * Error subclass carrying only a message, visible within its module.
 */
package com.chuanglan.shanyan_sdk

internal class MessageError(message: String) : Error(message)
