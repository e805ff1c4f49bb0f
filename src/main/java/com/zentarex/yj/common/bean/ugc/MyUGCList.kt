/*
 * Groups UGC items under a date label; both fields may be null.
 */
package com.zentarex.yj.common.bean.ugc

data class MyUGCList(
        var dateStr: String? = null,
        val list: List<UGCBean>? = null
)
