package com.chuanglan.shanyan_sdk

import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.common.listener.UpLoadCallBack
import com.zentarex.yj.oss.OssService

/**
 * Uploads the pictures of chat messages to the IM bucket; the callback gets the file's URL.
 */
object rr7 {
    @JvmStatic
    fun d(task: gr7, callback: UpLoadCallBack) {
        OssService(BaseApplication.getInstance()).uploadWithBucket(task.path, OssService.IMBucketKey, callback)
    }
}
