/*
 * Holds optional extra fields carried as a UserEvent's params; each starts as null until set, and
 * the class is Serializable so it can travel inside the Serializable UserEvent.
 */
package com.zentarex.yj.common.bean.sensors

import java.io.Serializable

class UserEventExtra : Serializable {

    /**
     * 是否第一次
     */
    var isFirstTime: Int? = null

    /**
     * 拍场ID
     */
    var meetingId: String? = null

    /**
     * 拍品ID
     */
    var auctionId: String? = null

    /**
     * 所属一级分类
     */
    var classfyId: Int? = null

    var hotStatus: Int? = null

    /**
     * 是否优品
     */
    var isYoupin: Int? = null

    /**
     * 目标页面
     */
    var page: String? = null

    /**
     * 免费类型
     */
    var freeType: Int? = null

    /**
     * 商家ID
     */
    var sellerId: Int? = null

    /**
     * 社群ID
     */
    var groupId: String? = null

    /**
     * 公司ID
     */
    var companyId: String? = null

    /**
     * 跳转目标 小程序的分享页面
     */
    var sharePage: String? = null

    /**
     * 跳转目标 小程序的分享页面携带
     */
    var sharePath: String? = null

    /**
     * Accepts an integer ID but stores it as a decimal string, so 42 becomes "42" and meetingId
     * stays a String.
     */
    fun setMeetingId(id: Int) {
        meetingId = id.toString()
    }
}
