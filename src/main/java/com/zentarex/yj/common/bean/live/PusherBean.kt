/*
 * Serializable holder of a live id with its push and play URLs.
 */
package com.zentarex.yj.common.bean.live

import java.io.Serializable

data class PusherBean(
        var liveId: Int = 0,
        var pushRtmpUrl: String = "",
        var pushSecretUrl: String = "",
        var playerUrl: String = ""
) : Serializable
