/*
 * Paged request body where pgNo must be given, num defaults to 20, and each filter defaults to
 * null.
 */
package com.zentarex.yj.common.bean.porcelain

import com.norvonor.data.annotation.RequestBody

@RequestBody
class MeetingReq(
    var pgNo: Int,
    var num: Int = 20,
    var startTime: String? = null,
    var endTime: String? = null,
    var companyCode: String? = null //编码
)
