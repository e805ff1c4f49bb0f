/*
 * Pairs an Int liveId with a mutable list of Long item ids that starts empty.
 */
package com.zentarex.yj.common.bean.fenxiao

import com.norvonor.data.annotation.RequestBody

@RequestBody
data class LiveAddReq(
    var liveId: Int,
    var itemIds: MutableList<Long> = mutableListOf()
) {
}
