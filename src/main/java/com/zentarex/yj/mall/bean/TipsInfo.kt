/*
 * Holds a tip's title and description as a serializable value.
 */
package com.zentarex.yj.mall.bean

import java.io.Serializable

data class TipsInfo(
    val tipTitle  :String,
    val tipDesc  :String,
):Serializable
