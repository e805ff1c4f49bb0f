package com.chuanglan.shanyan_sdk

import com.luck.picture.lib.entity.LocalMedia
import java.util.WeakHashMap

private val specs = WeakHashMap<LocalMedia, String>()

/**
 * The spec (such as the aspect "3:4") that a post's media item carries; the post sends its first
 * item's spec. The picker library's LocalMedia has no such field, so it is kept beside each item;
 * an item nobody gave one has none.
 */
var LocalMedia.spec: String?
    get() = specs[this]
    set(value) {
        specs[this] = value
    }
