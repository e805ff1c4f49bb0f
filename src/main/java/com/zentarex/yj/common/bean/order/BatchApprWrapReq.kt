/*
 * Request body that groups BatchApprPayReq entries under one shared classfyId, description and
 * image list.
 */
package com.zentarex.yj.common.bean.order

import com.norvonor.data.annotation.RequestBody
import com.zentarex.yj.common.bean.PicBean

@RequestBody
class BatchApprWrapReq {

    var from : String? = null
    //0=图录拍品，1=自然人拍品，2=藏家拍品
    var classfyId: Int = 0
    var imgList: List<PicBean>? = null
    var description: String = ""
    /**
     * Starts as an empty mutable list so entries can be appended.
     */
    var taskList :ArrayList<BatchApprPayReq> = ArrayList()
}
