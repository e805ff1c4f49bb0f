package com.zentarex.yj.common.bean.sensors

/**.埋点-商品详情页 */
@SensorsEventType("commodityDetail")
data class CommodityDetailEvent(
    var item_type: String,
    // លេខសម្គាល់ផលិតផល
    var item_id: String,
    //ប្រភេទវេទិកា
    var platform_type: String,
    var collection_age: String,
    // លេខផលិតផល
    var commodity_id: Long,
    // ឈ្មោះផលិតផល
    var commodity_name: String,
    var commodity_order_type: String,
    var commodity_type: String,
    // ID លេខអ្នកលក់
    var seller_id: Long,
    //起拍价
    var start_amount: Long
)
