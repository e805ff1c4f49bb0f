/*
 * Enumerates three render modes; no behaviour is attached to them here.
 */
package com.chuanglan.shanyan_sdk

enum class RenderMode {
    RENDER_OVERRIDE,

    RENDER_OPEN,

    RENDER_OPEN_OVERRIDE,
}
