package com.zentarex.yj.common.bean.sensors

import com.zentarex.yj.common.UserCache
import java.io.Serializable

/**
 * userId defaults to the cached login id at the moment of construction, so it is null when nobody
 * is logged in.
 */
data class UserEvent(val eventType: String,
                     val eventName: String,
                     var bussType: String,
                     val userId: Int? = UserCache.getInstance().userLoginInfo?.id) :
        Serializable {
    var dataId: Int? = null
    var duration: Long? = null
    var params: UserEventExtra? = null

    /**
     * Both factories read point[0] and point[1], so point needs at least two entries; extra
     * entries are ignored.
     */
    companion object {

        /**
         * 默认点击事件 eventType="click"
         * @param point 由事件名 和 业务名 组成
         */
        fun newClickEvent(point: Array<String>) = UserEvent("click", point[0], point[1])


        /**
         * 浏览事件 eventType="end"
         * @param point 由事件名 和 业务名 组成
         */
        fun newViewEvent(point: Array<String>) = UserEvent("end", point[0], point[1])
    }
}
