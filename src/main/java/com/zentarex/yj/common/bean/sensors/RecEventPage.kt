/*
 * Implementers supply a ReportEvent from provideSensorEvent, which may return null.
 */
package com.zentarex.yj.common.bean.sensors

import com.chuanglan.shanyan_sdk.ReportEvent

interface RecEventPage {
    fun provideSensorEvent(): ReportEvent?
}
