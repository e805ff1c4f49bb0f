package com.chuanglan.shanyan_sdk

import java.io.Serializable

/**
 * One section of the counter goods home: its tab name, the filter key of its list (empty for the
 * unfiltered sections, which also show the banner header) and its tracking code.
 */
class CounterGoodsSection(val name: String, private val key: String, val code: String) : Serializable {
    fun filterKey(): String = key
}
