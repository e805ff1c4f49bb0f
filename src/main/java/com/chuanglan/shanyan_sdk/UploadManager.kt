/*
 * Keeps uploads from repeating: a request whose key matches a pending one returns without any
 * callback. Otherwise the request is recorded and sent to OssService with a wrapper. The wrapper
 * forwards the result, turning a null url into an empty string, and only then removes the entry so
 * the same key can be uploaded again. uploadImage differs only in the bucket it passes.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.common.listener.UpLoadCallBack
import com.zentarex.yj.oss.OssService

/**
 * 上传文件管理类
 * 防止重复上传
 *
 */
object UploadManager {

    private val pendingUploads = mutableListOf<UploadInfo>()

    /**
     * 单文件的上传
     *
     * @param info           上传信息
     * @param globalCallback 上传回调
     */
    fun upload(
        info: UploadInfo,
        bucket: String = "demo-main-bucket",
        globalCallback: UpLoadCallBack
    ) {
        for (pendingInfo in pendingUploads) {
            if (info.key().equals(pendingInfo.key())) {
                return
            }
        }
        pendingUploads.add(info)
        OssService.getInstance()
            .uploadWithBucket(info.path(), bucket, UploadCallbackWrapper(info, globalCallback))
    }

    fun uploadImage(info: UploadInfo, globalCallback: UpLoadCallBack) {
        upload(info, "demo-im-img", globalCallback)
    }

    class UploadCallbackWrapper(
        val info: UploadInfo,
        val globalCallback: UpLoadCallBack
    ) : UpLoadCallBack {

        override fun onComplete(isSuccess: Boolean, url: String?) {
            globalCallback.onComplete(isSuccess, url ?: "")
            pendingUploads.remove(info)
        }
    }
}
