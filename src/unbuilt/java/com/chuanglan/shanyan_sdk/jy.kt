/*
 * Exposes a under the JVM class name jy; it returns whatever iterator iy builds from the array.
 */
@file:JvmName("jy")

package com.chuanglan.shanyan_sdk

fun <T> a(array: Array<T>): Iterator<T> = iy(array)
