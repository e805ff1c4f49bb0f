/*
 * Request body holding a list of item ids, empty by default.
 */
package com.zentarex.yj.common.bean.fenxiao

import com.norvonor.data.annotation.RequestBody

@RequestBody
data class AddStoreReq(
    var itemIds: MutableList<Long> = mutableListOf()
)
