package com.zentarex.yj.common.bean.financial

import com.chuanglan.shanyan_sdk.p97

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
    // Called with the yyyy-MM-dd pattern before estimationTime is passed on; keep this order.
    p97.a("yyyy-MM-dd")
    return p97.b(estimationTime)
}
}
