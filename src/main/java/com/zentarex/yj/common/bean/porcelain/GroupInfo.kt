/*
 * Serializable bean for one auction group, holding its number, lot count, company, time, address
 * and commission; every field is mutable, with an empty or null default.
 */
package com.zentarex.yj.common.bean.porcelain

import java.io.Serializable

class GroupInfo(
    var groupId: String = "", // 001
    var groupNum: Int = 0,// 专场号001,
    var auctionNums: Int = 0, // 20
    var groupName: String? = null, // 专场名称
    var address: String? = null, // 场次地址
    var companyName: String? = null, // 公司名称
    var companyCode: String? = null, // 编码
    var auctionTime: String? = null, // 拍卖时间
    var commission: String? = null, // 佣金率

    var images: String? = null, // 专场封面
    var shareDesc: String? = null, // 默认分享内容
) : Serializable {

    val commissionFmt: String
        get() {
            // A null or empty commission is shown as "-", while any other value, such as "5%", is
            // returned unchanged.
            return if (commission.isNullOrEmpty()) "-" else commission!!
        }
}
