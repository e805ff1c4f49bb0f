/*
 * Data class holding one itemShare event record.
 */
package com.zentarex.yj.common.bean.sensors

/**
 * operation_type defaults to "分享"; leaving it out requires named arguments for the fields after
 * it.
 */
@SensorsEventType(eventName = "itemShare")
data class ItemShareEvent(
    var item_type: String,
    var item_id: String,
    var operation_type: String = "分享",
    var share_type: String,
    var title: String,
    var category: String
)
