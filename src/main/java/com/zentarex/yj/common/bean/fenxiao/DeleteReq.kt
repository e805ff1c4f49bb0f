/*
 * Request body of item ids; the Long constructor builds a one-element list.
 */
package com.zentarex.yj.common.bean.fenxiao

import com.norvonor.data.annotation.RequestBody

@RequestBody
data class DeleteReq(
    var itemId: MutableList<Long> = mutableListOf()
) {
    constructor(id: Long) : this() {
        itemId.add(id)
    }
}
