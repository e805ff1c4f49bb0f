package com.chuanglan.shanyan_sdk

/**
 * 发布进度
 */
data class PostProgress constructor(
    var publishProgress: Int = 0, //进度
    var publishing: Boolean = publishProgress < 100
)
