/*
 * Data class that carries only an expertId, which defaults to 0.
 */
package com.zentarex.yj.common.bean.order

data class ExpertWrapReq(
        var expertId:Int = 0

)
