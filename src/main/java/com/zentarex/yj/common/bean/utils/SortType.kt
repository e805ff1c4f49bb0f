/*
 * Holds a sort option's display name, an optional value and an integer view id.
 */
package com.zentarex.yj.common.bean.utils

data class SortType(
    var name: String,
    var value: String?,
    var viewId: Int
)
