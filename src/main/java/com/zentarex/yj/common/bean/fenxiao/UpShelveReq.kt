/*
 * Request body carrying a type, a value and a list of ids.
 */
package com.zentarex.yj.common.bean.fenxiao

import com.norvonor.data.annotation.RequestBody

@RequestBody
data class UpShelveReq(
    var type: String = "",
    var value: String = "",
    var ids: ArrayList<Long> = ArrayList<Long>()
) {
    fun setTypeVal(type: Int, v: String) {
        // Only 0 gives "fixed"; every other int gives "rate".
        this.type = if (type == 0) "fixed" else "rate"
        this.value = v
    }
}
