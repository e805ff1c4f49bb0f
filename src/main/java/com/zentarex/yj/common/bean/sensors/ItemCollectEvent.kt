/*
 * Data class holding one itemCollect event record; all five fields are required non-null strings.
 */
package com.zentarex.yj.common.bean.sensors

@SensorsEventType(eventName = "itemCollect")
data class ItemCollectEvent(
    var item_type: String,
    var item_id: String,
    var operation_type: String,
    var title: String,
    var category: String
)
