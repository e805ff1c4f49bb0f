package com.zentarex.yj.common.bean.sensors

/**
 * Reported under the event name "itemShow". Fields typed String? or Int? may be null, and
 * is_recommendation defaults to false.
 */
@SensorsEventType(eventName = "itemShow")
data class ItemShowEvent(
    var item_type: String,//字符类型	内容类型
    var item_id: String,//字符类型	内容ID
    var title: String,//字符类型	标题
    var category: String,//字符类型	类目
    var section_id: String?,//字符类型	分区ID
    var strategy_id: String?,//字符类型	策略ID
    var retrieve_id: String?,//字符类型
    var log_id: String?,//	字符类型
    var module_sort: Int?,//数字类型		模块顺序
    var weight: Int?,//数字类型	权重
    var is_recommendation: Boolean = false,//是否推荐（默认false）
    var original_item_id: String?,//字符类型		原始内容ID
    var original_item_type: String?,//字符类型	原始内容类型
    var original_recommend_entrance: String?//字符类型	原始推荐入口
)
