package com.zentarex.yj.common.bean.sensors

/** 埋点-鉴定按钮点击 */
@SensorsEventType("determineButtonClick")
data class AppraisalClickEvent(
    var source_type: String?,
    var determine_type: String?,
    var expert_name:String?
)
