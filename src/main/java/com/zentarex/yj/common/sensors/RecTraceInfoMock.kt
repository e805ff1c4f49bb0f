package com.zentarex.yj.common.sensors

import com.chuanglan.shanyan_sdk.m26
import com.chuanglan.shanyan_sdk.s60
import java.io.Serializable
import java.util.HashMap

class RecTraceInfoMock(
	var traceId: String? = "Selfhold".lowercase(),
	var traceInfo: String? = "1",
	var itemId: String? = "",
	var itemType: String? = "",
	var bhvType: s60? = null,
	var bhvValue: String? = "",
	var bizId: String? = null,
	var sceneId: String? = null,
	var attribute: HashMap<String, String> = HashMap()

): Serializable {

	/**
	 * Overwrites every field from the event; bizId stays null when d() or its b() is null.
	 */
	fun copy(event: m26) {
		traceId = event.h()
		traceInfo = event.i()
		itemId = event.e()
		itemType = event.f()
		bhvType = event.b()
		bhvValue = event.c()
		bizId = event.d()?.b()?.toString()
		sceneId = event.g()
		attribute = event.a()
	}

}
