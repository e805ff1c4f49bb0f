package com.chuanglan.shanyan_sdk

/**
 * One file for UploadManager: the key that keeps a file from being uploaded twice at once, and
 * the local path to upload.
 */
class UploadInfo(private val key: String?, private val path: String) {
    fun key(): String? = key

    fun path(): String = path
}
