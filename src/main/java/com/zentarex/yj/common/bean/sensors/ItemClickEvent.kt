/*
 * Data class holding one itemClick event record: item identity fields plus optional ranking,
 * tracing and recommendation fields.
 */
package com.zentarex.yj.common.bean.sensors

/**
 * Only is_recommendation has a default, false; the nullable parameters must still be passed.
 */
@SensorsEventType(eventName = "itemClick")
data class ItemClickEvent(
    var item_type: String,
    var item_id: String,
    var title: String,
    var category: String,
    var section_id: String?,
    var strategy_id: String?,
    var retrieve_id: String?,
    var log_id: String?,
    var module_sort: Int?,
    var weight: Int?,

    var is_recommendation: Boolean = false,
    var original_item_id: String?,
    var original_item_type: String?,
    var original_recommend_entrance: String?,
)
