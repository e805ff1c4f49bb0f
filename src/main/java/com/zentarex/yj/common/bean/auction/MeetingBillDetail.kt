package com.zentarex.yj.common.bean.auction

/**
 * buyerNickname
 * 购买者昵称 String
 *    [ buyerNickname ]
 * buyerRealName
 * 真实名称 String
 *    [ buyerRealName ]
 * buyerEmail
 * 邮箱 String
 *    [ buyerEmail ]
 * buyerPhone
 * 手机号码 String
 *    [ buyerPhone ]
 * billNo
 * 单号 String
 *    [ billNo ]
 * groupName
 * 专场名字 String
 *    [ groupName ]
 * meetingName
 * 拍卖会名称 String
 *    [ meetingName ]
 * auctionTime
 * 拍卖时间 String
 *    [ auctionTime ]
 * sellerNickname
 * 卖家昵称 String
 *    [ sellerNickname ]
 * contactAddress
 * 订单地址 String
 *    [ contactAddress ]
 * orderPrice
 * 订单金额 Number
 *    [ orderPrice ]
 * orderPaid
 * 已付金额 Number
 *    [ orderPaid ]
 * commission
 * 手续费 Number
 *    [ commission ]
 * billsRuleList
 * 账单的信息列表 Array
 * auctionList
 * 拍品列表 Array[ 拍品信息 ]
 * payInfo
 * 支付货币 String
 *    [ payInfo ]
 * currencyCode
 * 货币码 String
 *    [ currencyCode ]
 * logisticsInfo
 * 物流信息 String
 *    [ logisticsInfo ]
 */
data class MeetingBillDetail(
    var buyerNickname: String = "",
    var buyerRealName: String = "",
    var buyerEmail: String? = null,
    var buyerPhone: String = "",
    var billNo: String = "",
    var groupName: String = "",
    var meetingName: String = "",
    var auctionTime: String = "",
    var sellerNickname: String = "",
    var contactAddress: String = "",
    var orderPrice: Long = 0L,
    var orderPaid: Long = 0L,
    var commission: Long = 0L,
    var payInfo: String = "",
    var currencyCode: String = "",
    var logisticsInfo: String = "",
    var billsRuleList: List<BillFee>?,
    var auctionList: List<BillAuction>?
)
