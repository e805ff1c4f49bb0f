package com.chuanglan.shanyan_sdk

/**
 * A price typed in yuan, as whole yuan: the jiao and fen digits are dropped ("12.34" gives 12), so
 * times 100 it is a fen amount ending in 00.
 */
fun String.toYuanPennyTo00Fen(): Long = trim().toBigDecimal().toLong()
