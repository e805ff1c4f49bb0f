package com.chuanglan.shanyan_sdk

/**
 * An amount in fen (the backend's unit) as whole yuan, the fraction dropped: 100050 gives 1000.
 */
fun Long.toYuan(): Long = this / 100
