/*
 * Registers a Douyin open-platform config with the SDK's API factory through a single init call.
 */
package com.chuanglan.shanyan_sdk

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig

object DouYinInitializer {
    fun init() {
        DouYinOpenApiFactory.init(DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"))
    }
}
