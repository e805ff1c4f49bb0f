/*
 * Declares an empty singleton object that holds no state or members.
 */
package com.chuanglan.shanyan_sdk

object InstanceHolder
