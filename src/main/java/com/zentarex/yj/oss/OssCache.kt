/*
 * Maps the MD5 of a local file to its uploaded URL, using a ring of 20 MMKV buckets named oss0 to
 * oss19 that hold up to 500 entries each. The index of the bucket being written is kept in the
 * default MMKV under CurBucket. When the current bucket is full, putWithMd5 advances that index
 * and wipes the next bucket, so the oldest entries are dropped. find searches from the current
 * bucket backwards, so the newest entries are checked first.
 */
package com.zentarex.yj.oss

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.norvonor.data.loader.MediaStoreHelper
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.example.commonlibrary.BaseApplication
import com.tencent.mmkv.MMKV
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 缓存OSS图片md5和地址对应关系
 */
object OssCache {
    /**
     * 缓存桶对应的MMKV id
     */
    private fun getCurrentMmkId(inx: Int) = "oss$inx"
    //缓存桶的个数
    private const val BucketCount = 20
    //单个桶的最大条目数
    private const val BucketSize = 500
    private const val CurBucket: String = "cur_oss_bucket_inx"

    /**
     * 获取本地文件的md5
     */
    private fun getMd5(localFile: String): String {
        // Content URIs are hashed through a descriptor from the ContentResolver; if it cannot be
        // opened the MD5 stays empty, which find and putWithMd5 treat as nothing to do.
        if (MediaStoreHelper.isContentUri(localFile)) {
            val parcelFileDesc: ParcelFileDescriptor? = try {
                BaseApplication.getInstance().contentResolver.openFileDescriptor(
                    Uri.parse(localFile),
                    "r"
                )
            } catch (e: Exception) {
                null
            }
            var md5 = ""
            if (parcelFileDesc != null) {
                val fis = FileInputStream(
                    parcelFileDesc.getFileDescriptor()
                )

                md5 = ConvertUtils.bytes2HexString(encryptMD5File(fis))
                fis.close()
                parcelFileDesc.close()
            }
            return md5
        } else {
            return EncryptUtils.encryptMD5File2String(localFile)
        }
    }

    // 计算输入流的md5
    private fun encryptMD5File(fis: FileInputStream): ByteArray? {
        var digest: ByteArray? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            val dis = DigestInputStream(fis, md)
            val buffer = ByteArray(1024 * 256)
            // Reading through DigestInputStream feeds every byte into md, so the loop only drains
            // the stream; a NoSuchAlgorithmException or IOException leaves the result null.
            while (dis.read(buffer) > 0) {
                continue
            }
            digest = dis.messageDigest.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return digest
    }

    /**
     * 计算出文件MD5去寻找OSS存储的[md5,Url]对。
     * @return 返回的pair的second不包含//im-img.，包含时second返回null
     */
    fun find(localFile: String?): Pair<String?, String?> {
        // On a miss the md5 is still returned, so the caller can pass it to putWithMd5 after
        // uploading without hashing the file again.
        if (localFile.isNullOrEmpty()) return Pair(null, null)
        val md5 = getMd5(localFile)
        if (md5.isEmpty()) return Pair(null, null)
        //当前桶的id
        val curBucketInx = MMKV.defaultMMKV()?.getInt(CurBucket, 0) ?: 0
        //所有桶id
        val allBuckets = ArrayList<Int>(10)
        for (i in 0 until BucketCount) {
            // This lists the indices newest first: with curBucketInx 3 the order is 3, 2, 1, 0,
            // 19, 18 and so on down to 4.
            allBuckets.add((BucketCount + curBucketInx - i) % BucketCount)
        }
        //有序遍历所有存储单元。当前->过去
        for (i in allBuckets) {
            val mmkv = MMKV.mmkvWithID(getCurrentMmkId(i), MMKV.SINGLE_PROCESS_MODE)
            //遇到空桶，之后的桶都不会有缓存
            if (mmkv != null && mmkv.count() == 0L) return Pair(md5, null)
            mmkv?.getString(md5, null)?.also {
                if (it.contains("//im-img.")) return Pair(md5, null)//异常地址，视为未缓存
                return Pair(md5, it)
            }
        }
        return Pair(md5, null)
    }

    fun putWithFile(localFile: String?, cdnFile: String?) {
        if (localFile.isNullOrEmpty()) return
        if (cdnFile.isNullOrEmpty()) return
        putWithMd5(getMd5(localFile), cdnFile)
    }

    fun putWithMd5(fileMd5: String?, cdnFile: String?) {
        if (fileMd5.isNullOrEmpty()) return
        if (cdnFile.isNullOrEmpty()) return
        val curBucketInx = MMKV.defaultMMKV()?.getInt(CurBucket, 0) ?: 0
        // Example: if bucket 4 holds 500 entries, oss5 is cleared, 5 becomes the current index and
        // the entry goes there; a full bucket 19 wraps round to 0.
        MMKV.mmkvWithID(getCurrentMmkId(curBucketInx), MMKV.SINGLE_PROCESS_MODE)?.let {
            var bucket: MMKV? = it
            //当前桶已满，切换到下一个桶并清空
            if (it.count() >= BucketSize) {
                val nextInx = (curBucketInx + 1) % BucketCount
                bucket = MMKV.mmkvWithID(
                    getCurrentMmkId(nextInx),
                    MMKV.SINGLE_PROCESS_MODE
                )
                bucket?.clearAll()
                MMKV.defaultMMKV()?.putInt(CurBucket, nextInx)
            }
            bucket?.putString(fileMd5, cdnFile)
        }
    }
}
