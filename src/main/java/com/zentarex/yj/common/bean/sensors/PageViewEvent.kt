/*
 * Holds the fields reported under the pageview_activity event name, including a Long duration.
 */
package com.zentarex.yj.common.bean.sensors

@SensorsEventType(eventName = "pageview_activity")
data class PageViewEvent(
    var activity_id: String,
    var activity_title: String,
    var activity_slogan: String,
    var activity_duration: Long
)
