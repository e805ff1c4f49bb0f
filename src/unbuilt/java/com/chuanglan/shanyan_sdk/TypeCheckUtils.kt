/*
 * Exposes vb1.a as a static isValueType check for Java callers.
 */
package com.chuanglan.shanyan_sdk

object TypeCheckUtils {

    @JvmStatic
    fun isValueType(type: ru3): Boolean = vb1.a(type)

}
