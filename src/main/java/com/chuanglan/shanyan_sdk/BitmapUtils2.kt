/*
 * Shrinks images so their longer side is at most maxLength pixels and saves them as JPEG files in
 * the app cache. compressPath reads only the bounds of a file path or content URI, decodes with a
 * power-of-two sample size, then passes the bitmap to saveScaledBitmap, which scales it exactly
 * and writes the file. cropRects cuts fractional regions from a drawable's bitmap under the same
 * size cap, and every path shares maxLength and the needsScaling test.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.norvonor.data.loader.MediaStoreHelper
import com.zentarex.yj.App
import java.io.File
import java.util.ArrayList

object BitmapUtils2 {
    /**
     * Limit in pixels for the longer side; needsScaling, the sample size and each scale factor
     * derive from it.
     */
    const val maxLength = 640

    /**
     * The caller keeps ownership of src; only a scaled copy made inside saveScaledBitmap is
     * recycled.
     */
    fun compressToFile(src: Bitmap): String = saveScaledBitmap(src)

    fun compressPath(path: String): String {
        // Content URIs are read through the content resolver; anything else is treated as a file
        // path.
        val srcUri = if (MediaStoreHelper.isContentUri(path)) Uri.parse(path) else null

        // INFO: 只拿到bitmap的大小，不占用内存
        val sizeOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (srcUri != null) {
            App.getIns()
                .contentResolver
                .openInputStream(srcUri)
                .apply { BitmapFactory.decodeStream(this, null, sizeOptions) }
                ?.close()
        } else {
            BitmapFactory.decodeFile(path, sizeOptions)
        }

        return with(sizeOptions) {
            // This returns from compressPath itself, so an image already within the limit is
            // neither decoded nor copied.
            if (!needsScaling(outWidth, outHeight)) return path

            val mOptions = BitmapFactory.Options().apply {
                inSampleSize = calculateSampleSize(
                    outWidth,
                    outHeight
                )
            }
            Logger2.log("THE sample= ${mOptions.inSampleSize}")

            if (srcUri != null) {
                val i = App.getIns().contentResolver.openInputStream(srcUri)
                BitmapFactory.decodeStream(i, null, mOptions).apply { i?.close() }
            } else {
                BitmapFactory.decodeFile(path, mOptions)
            }

        }?.run {
            saveScaledBitmap(this).also {
                // INFO: 主动把bitmap对象释放
                recycle()
            }
        } ?: path
    }

    private fun saveScaledBitmap(src: Bitmap): String {
        var scaled = src
        val width = src.width
        val height = src.height
        var scaledWidth = width
        var scaledHeight = height
        val needsScale = needsScaling(width, height)
        if (needsScale) {
            if (width > height) {
                scaledWidth = maxLength
                // Integer math keeps the aspect ratio: 1000x750 becomes 640x480.
                scaledHeight = maxLength * height / width
            } else {
                scaledHeight = maxLength
                scaledWidth = maxLength * width / height
            }
            // INFO: 使用双线性插值方式压缩，得到高质量压缩的图片
            scaled = Bitmap.createScaledBitmap(src, scaledWidth, scaledHeight, true)
        }

        return App.getIns().cacheDir.let { dir ->
            val file = File(dir, "${System.currentTimeMillis()}.jpg")
            file.outputStream().let { outputStream ->
                scaled.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.close()
            }
            // INFO: 主动把bitmap对象释放
            if (needsScale) scaled.recycle()
            file.absolutePath
        }
    }

    fun calculateSampleSize(srcWidth: Int, srcHeight: Int): Int {
        // INFO: 比例加0.2的阈值后取整，再取不大于它的2的幂
        val ratio = (Math.max(srcWidth, srcHeight).toFloat() / maxLength + 0.2f).toInt()
        val powerOfTwo = (Math.log(ratio.toDouble()) / Math.log(2.0)).toInt()
        // The max keeps the sample at least 1.
        return Math.max(1.0, Math.pow(2.0, powerOfTwo.toDouble())).toInt()
    }

    fun cropRects(unMutableDrawable: BitmapDrawable?, rects: List<Array<Double>>): List<Bitmap> {
        val result = ArrayList<Bitmap>()
        // A null drawable yields an empty list.
        val bmp = unMutableDrawable?.bitmap ?: return result
        val bw = bmp.width
        val bh = bmp.height
        val mtx = Matrix()
        rects.forEach {
            val innerRect = Rect()
            // Each entry holds left, top, right and bottom as fractions of the bitmap's width and
            // height.
            innerRect.left   = (bw * it[0]).toInt()
            innerRect.top    = (bh * it[1]).toInt()
            // 长宽修正
            innerRect.right  = Math.min((bw * it[2]).toInt(), bw)
            innerRect.bottom = Math.min((bh * it[3]).toInt(), bh)
            // This scales down only: a 1000 px wide crop gets 0.64, while a 300 px crop stays at
            // 1.
            val ratio = Math.min(maxLength.toFloat() / Math.max(innerRect.width(), innerRect.height()), 1f)
            mtx.setScale(ratio, ratio)
            Bitmap.createBitmap(bmp, innerRect.left, innerRect.top, innerRect.width(), innerRect.height(), mtx, true).apply {
                result.add(this)
            }
        }
        return result
    }

    private fun needsScaling(srcWidth: Int, srcHeight: Int): Boolean {
        return Math.max(srcWidth, srcHeight) > maxLength
    }

}
