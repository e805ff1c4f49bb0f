/*
 * Declares a single object instance with no members or state.
 */
package com.chuanglan.shanyan_sdk

object SingletonHolder
