/*
 * Top-level functions that forward each call unchanged to PropertySource or PropertyParser and
 * return its result, so callers need no reference to those objects.
 */
package com.chuanglan.shanyan_sdk

fun intValue(): Int {
    return PropertySource.intValue()
}

fun intProperty(name: String, defaultValue: Int, minValue: Int, maxValue: Int): Int {
    return PropertyParser.intProperty(name, defaultValue, minValue, maxValue)
}

fun longProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
    return PropertyParser.longProperty(name, defaultValue, minValue, maxValue)
}

fun stringProperty(name: String): String? {
    return PropertySource.stringProperty(name)
}

fun booleanProperty(name: String, defaultValue: Boolean): Boolean {
    return PropertyParser.booleanProperty(name, defaultValue)
}

/**
 * mask and marker are passed through untouched, and their meaning lives in PropertyParser.
 */
fun intPropertyDefault(name: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int, marker: Any?): Int {
    return PropertyParser.intPropertyDefault(name, defaultValue, minValue, maxValue, mask, marker)
}

fun longPropertyDefault(name: String, defaultValue: Long, minValue: Long, maxValue: Long, mask: Int, marker: Any?): Long {
    return PropertyParser.longPropertyDefault(name, defaultValue, minValue, maxValue, mask, marker)
}
