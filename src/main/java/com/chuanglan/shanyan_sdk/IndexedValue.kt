package com.chuanglan.shanyan_sdk

/**
 * Pairs a value with its integer index; equality and copy come from data class.
 */
data class IndexedValue<out T>(val index: Int, val value: T)
