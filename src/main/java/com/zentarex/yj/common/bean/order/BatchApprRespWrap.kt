/*
 * Serializable holder that wraps a list of BatchApprResp tasks with one shared classfyId,
 * description, optional image list and three Long money totals.
 */
package com.zentarex.yj.common.bean.order

import com.zentarex.yj.common.bean.PicBean
import java.io.Serializable

data class BatchApprRespWrap(
        var taskList: List<BatchApprResp>,
        var classfyId: Int = 0,
        var description: String = "",
        var imgList: List<PicBean>? = null,
        var totalPayMoney: Long = 0,
        var totalPayPaid: Long = 0,//优惠券抵扣后金额
        var totalCouponDiscount: Long = 0//优惠券优惠
) : Serializable
