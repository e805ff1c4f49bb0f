/*
 * Uploads a dated LiteAV log file to OSS storage when the file exists and the network is
 * connected. uploadLiveLog launches a coroutine in GlobalScope with AppScope.instance as its
 * context. It uses the external cache dir when StorageUtils reports one, and otherwise external
 * storage. The file name and remote folder both come from DateUtils.getDateOffset(-1), and the
 * remote name also carries a hash of device info.
 */
package com.chuanglan.shanyan_sdk

import android.os.Environment
import com.example.commonlibrary.BaseApplication
import com.tencent.mm.opensdk.utils.Log
import com.zentarex.yj.App
import com.zentarex.yj.oss.OssService
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LogUploader2 {

    fun uploadLiveLog() {
        GlobalScope.launch(AppScope.instance) {
            val applicationContext = BaseApplication.getInstance()
            var path = ""
            val isExist = if (StorageUtils.hasCacheDir()) {
                path =
                    applicationContext.externalCacheDir?.absolutePath + "/log/tencent/liteav/LiteAV_C_" + DateUtils.getDateOffset(
                        -1
                    ) + ".xlog"
                FileUtils.exists(path)
            } else {
                path =
                    Environment.getExternalStorageDirectory().absolutePath + "/log/tencent/liteav/LiteAV_C_" + DateUtils.getDateOffset(
                        -1
                    ) + ".xlog"
                FileUtils.exists(path)
            }
            // Both conditions must hold; otherwise the coroutine ends without uploading or logging
            // anything.
            if (isExist && NetworkUtils.isConnected(applicationContext)) {
                // The uploaded file's location matches the existence check: it uses the app
                // cache dir when it is available.
                val logFile = if (StorageUtils.hasCacheDir()) {
                    File(
                        applicationContext.externalCacheDir?.absolutePath + "/log/tencent/liteav/LiteAV_C_" + DateUtils.getDateOffset(
                            -1
                        ) + ".xlog"
                    )
                } else {
                    File(
                        Environment.getExternalStorageDirectory().absolutePath + "/log/tencent/liteav/LiteAV_C_" + DateUtils.getDateOffset(
                            -1
                        ) + ".xlog"
                    )
                }

                val infos = App.getDeviceInfo(BaseApplication.getInstance())
                // symbol is the MD5 of the first two device-info entries joined together; a null
                // list turns both parts into the text "null".
                val symbol = HashUtil.md5(infos?.get(0) + infos?.get(1))
                // For example, date D, hash H and file LiteAV_C_D.xlog give the remote key
                // "D/H_Android_LiteAV_C_D.xlog".
                val savePath: String =
                    DateUtils.getDateOffset(-1).toString() + "/" + symbol + "_Android_" + logFile.name
                // Exceptions thrown while the upload starts are printed and swallowed, so the
                // coroutine does not fail.
                try {
                    OssService.getInstance(applicationContext)
                        .asyncPostFile("yujianlog", savePath, logFile.path, true)
                    Log.e("LiveLogJobIntentService:", "onHandleWork" + logFile.name)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
