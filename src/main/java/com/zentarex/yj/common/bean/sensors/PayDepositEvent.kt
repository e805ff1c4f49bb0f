package com.zentarex.yj.common.bean.sensors

/**
 * Sent as "pay_deposit"; every field is required and non-null, and commodity_id and deposit_amount
 * are whole-number Longs.
 */
@SensorsEventType(eventName = "pay_deposit")
data class PayDepositEvent(
    var item_type: String,//字符类型，否	内容类型
    var item_id: String,//字符类型，否	内容ID
    var platform_type: String,//字符类型，否	平台类型
    var commodity_id: Long,//数字类型，否	商品id
    var commodity_name: String,//字符类型，否	商品名称
    var commodity_order_type: String,//字符类型，否	商品订单种类
    var commodity_type: String,//字符类型，否	商品种类
    var deposit_amount: Long,//	数字类型，否	 保证金金额
    var pay_method: String//	字符类型，否	 支付方式
)
