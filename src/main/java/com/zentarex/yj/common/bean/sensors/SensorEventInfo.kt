package com.zentarex.yj.common.bean.sensors

import com.chuanglan.shanyan_sdk.PageSource

/**
 * 神策 bizId sceneId sourceContentId sourcePage 相关参数配置
 */
data class SensorEventInfo(
        var bizId: PageSource? = null,
        var sceneId: String? = "-102",
        var sourceContentId: String? = null,
        var sourcePage: String? = null) {

}
