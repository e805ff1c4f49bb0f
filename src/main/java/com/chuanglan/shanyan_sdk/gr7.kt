package com.chuanglan.shanyan_sdk

/**
 * One picture of a chat waiting for upload: the local tag of its message and the file to send.
 */
class gr7(val tag: String?, val path: String)
