/*
 * Three violation levels, each with a lowercase label, plus checks for IGNORE and WARN.
 */
package com.chuanglan.shanyan_sdk

/**
 * 违规策略
 */
enum class ViolationPolicy(val label:String) {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    fun isIgnore() = this == IGNORE

    fun isWarn() = this == WARN

    companion object
}
