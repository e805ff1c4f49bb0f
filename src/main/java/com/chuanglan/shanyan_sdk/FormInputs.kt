package com.chuanglan.shanyan_sdk

/**
 * Form checks in call form for view models that validate several inputs in a row; each returns
 * null (after showing the tip) when the input fails, so callers chain with ?:.
 */
fun validateNotEmpty(value: CharSequence?, tips: String): Boolean? = value.validateNotEmpty(tips)

fun validateMinLength(value: CharSequence?, minLength: Int, name: String): Boolean? =
    value.validateMinLength(minLength, name)

/** Whole-number text of a form field; empty or unparseable text counts as 0. */
fun String.toIntOrZero(): Int = FormatUtils2.parseIntOrZero(this)

fun String.toLongOrZero(): Long = FormatUtils2.parseLongOrZero(this)
