/*
 * Holds the fields of a recommendation behavior event in a serializable object with defaults for
 * each field, and copy refills every field in place from a ReportEvent.
 */
package com.zentarex.yj.common.sensors

import com.chuanglan.shanyan_sdk.ReportEvent
import com.chuanglan.shanyan_sdk.TrackEventType
import java.io.Serializable
import java.util.HashMap

/**
 * All fields are mutable so one instance can be reused and overwritten by copy, and attribute
 * defaults to a new empty map per instance.
 */
class RecTraceInfoMock(
	var traceId: String? = "Selfhold".lowercase(),
	var traceInfo: String? = "1",
	var itemId: String? = "",
	var itemType: String? = "",
	var bhvType: TrackEventType? = null,
	var bhvValue: String? = "",
	var bizId: String? = null,
	var sceneId: String? = null,
	var attribute: HashMap<String, String> = HashMap()

): Serializable {

	/**
	 * Overwrites every field from the event; bizId stays null when the event has none.
	 */
	fun copy(event: ReportEvent) {
		traceId = event.traceId
		traceInfo = event.traceInfo
		itemId = event.itemId
		itemType = event.itemType
		bhvType = event.bhvType
		bhvValue = event.bhvValue
		bizId = event.bizId?.getValue()?.toString()
		sceneId = event.sceneId
		attribute = event.attribute
	}

}
