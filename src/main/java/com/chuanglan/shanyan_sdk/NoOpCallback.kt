/*
 * A shared zero-argument callback whose invocation does nothing at all.
 */
package com.chuanglan.shanyan_sdk

object NoOpCallback : ()->Unit {
    override operator fun invoke() {
    }
}
