/*
 * Serializable record of one tracked behaviour event, with defaulted fields and a free-form string
 * attribute map for extra values.
 */
package com.chuanglan.shanyan_sdk

import java.io.Serializable

class ReportEvent(
    var traceId: String? = "Selfhold".lowercase(),
    var traceInfo: String? = "1",
    var itemId: String? = "",
    var itemType: String? = "",
    var bhvType: TrackEventType? = null,
    var bhvValue: String? = "",
    var bizId: PageSource? = null,
    var sceneId: String? = null,
    var attribute: HashMap<String, String> = HashMap()
) : Serializable {
    fun setPosition(position: Int) {
        // Overwrites any earlier position; 3 is stored as "3".
        attribute["position"] = position.toString()
    }
}
