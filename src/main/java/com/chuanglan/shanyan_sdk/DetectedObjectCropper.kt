package com.chuanglan.shanyan_sdk

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Cuts the detected objects out of a picture.
 */
object DetectedObjectCropper {
    /**
     * Each box is [left, top, right, bottom] as fractions (0..1) of the picture, so [0, 0, 1, 1]
     * is the whole picture. Gives one bitmap per box, in the boxes' order; nothing when the
     * drawable holds no bitmap.
     */
    fun crop(drawable: Drawable?, boxes: List<Array<Double>>): List<Bitmap> {
        val source = (drawable as? BitmapDrawable)?.bitmap ?: return emptyList()
        val w = source.width
        val h = source.height
        return boxes.map { box ->
            val left = (box[0] * w).toInt().coerceIn(0, w - 1)
            val top = (box[1] * h).toInt().coerceIn(0, h - 1)
            val right = (box[2] * w).toInt().coerceIn(left + 1, w)
            val bottom = (box[3] * h).toInt().coerceIn(top + 1, h)
            Bitmap.createBitmap(source, left, top, right - left, bottom - top)
        }
    }
}
