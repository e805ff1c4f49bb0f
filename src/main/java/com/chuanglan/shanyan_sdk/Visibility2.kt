/*
 * Lists four access levels, with ordinals running from 0 for PUBLIC to 3 for PRIVATE.
 */
package com.chuanglan.shanyan_sdk

import kotlin.SinceKotlin

@SinceKotlin("1.1")
enum class Visibility2 {
    PUBLIC, // 公开，最宽的访问权限
    PROTECTED, // 受保护，仅该类和子类可访问
    INTERNAL, // 内部，仅该模块内部可访问
    PRIVATE // 私有，仅该类内部可访问
}
