/*
 * Holds an evaluation record with its expert details and formats the evaluation timestamp as a
 * date string.
 */
package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.FormatUtils2

class FidelityGoodInfo (
    var fidelityNo: String,
    var estimationDesc: String,
    var estimationTime: Long,
    var expertName: String,
    var expertHeadImg: String,
    var expertSlogan: String,
    var expertId: Int,
){
/**
 * 获取评估时间
 */
fun getEvaTimeStr() : String{
    // The pattern must be set before formatDate.
    FormatUtils2.setDatePattern("yyyy-MM-dd")
    return FormatUtils2.formatDate(estimationTime)
}
}
