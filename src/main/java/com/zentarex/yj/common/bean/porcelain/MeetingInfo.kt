/*
 * Serializable bean for one meeting: its id, group number, lot count, company, name, time,
 * address, cover images and default share text.
 */
package com.zentarex.yj.common.bean.porcelain

import java.io.Serializable

class MeetingInfo(
    var meetingId: String = "", // 001
    var groupNum: Int = 0,// 专场号001,
    var auctionNums: Int = 0, // 20
    var companyCode: String? = null, //编码

    var companyName: String? = null, // 公司名称
    var meetingName: String? = null,
    var auctionTime: String? = null, // 拍卖时间
    var address: String? = null, // 场次地址

    var images: String? = null, // 专场封面
    var shareDesc: String? = null, // 默认分享内容
) : Serializable
