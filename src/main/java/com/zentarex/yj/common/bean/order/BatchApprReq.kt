/*
 * Request body for one application sent to a list of experts, with description, classfyId and
 * images.
 */
package com.zentarex.yj.common.bean.order

import com.norvonor.data.annotation.RequestBody
import com.zentarex.yj.common.bean.PicBean

@RequestBody
class BatchApprReq {
    var description = ""
    var classfyId: Int = 0
    var expertIdList: MutableList<ExpertWrapReq>? = null
    var imgList: List<PicBean>? = null
    var from: String? = null
}
