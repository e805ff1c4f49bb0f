/*
 * Holds two Double times and exposes each one multiplied by 1000 as a Long.
 */
package com.zentarex.yj.common.bean

data class TimeBean(
    var recvTime: Double,
    var transmitTime: Double) {
    /**
     * Computed on every read; toLong truncates, so 1.2345 gives 1234.
     */
    val recTime get() =  (1000L * recvTime).toLong()
    val respTime get() =  (1000L * transmitTime).toLong()

}
