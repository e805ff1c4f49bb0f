package com.chuanglan.shanyan_sdk

private fun vt2.childOf(name: String): vt2 = c(rz4.f(name))

/**
 * Like childOf, but on wt2, and the result passes through l().
 */
private fun wt2.childSafeOf(name: String): vt2 = c(rz4.f(name)).l()
