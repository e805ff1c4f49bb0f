/*
 * Routes media URLs through one local caching proxy server, created when the object is first used,
 * and wraps the result as Media3 items.
 */
package com.chuanglan.shanyan_sdk

import androidx.media3.common.MediaItem
import com.danikula.videocache.HttpProxyCacheServer
import com.example.commonlibrary.BaseApplication

object ProxyCacheManager {

    private val proxyServer: HttpProxyCacheServer = createServer()

    fun toMediaItem(uri: String, removeParams: Boolean = true): MediaItem {
        var realUrl = uri
        // By default the query string is cut, so "v.mp4?t=1" and "v.mp4?t=2" are both passed on as
        // "v.mp4".
        if (removeParams && uri.contains("?")) {
            realUrl = uri.substring(0, uri.indexOf("?"))
        }

        return MediaItem.Builder().setUri(toProxyUrl(realUrl)).build()
    }

    fun toProxyUrl(url: String): String {
        return proxyServer.getProxyUrl(url)
    }

    /**
     * The cache is capped at 2 × 1024³ bytes, that is 2 GiB.
     */
    private fun createServer(): HttpProxyCacheServer {
        return HttpProxyCacheServer.Builder(BaseApplication.getInstance())
                .maxCacheSize(2L * 1024 * 1024 * 1024)
                .build()
    }
}
