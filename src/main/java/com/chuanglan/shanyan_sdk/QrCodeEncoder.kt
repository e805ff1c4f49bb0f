/*
 * Renders text into a square QR bitmap of the given side, using UTF-8 and a one-module quiet zone.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Draws text as a square QR code picture, black on white. */
object QrCodeEncoder {
    @JvmStatic
    fun encode(text: String?, size: Int): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        // Null becomes empty text, which QRCodeWriter rejects with IllegalArgumentException.
        val matrix = QRCodeWriter().encode(text ?: "", BarcodeFormat.QR_CODE, size, size, hints)
        val pixels = IntArray(size * size)
        for (y in 0 until size) {
            for (x in 0 until size) {
                // Pixels are laid out row by row: for size 200, pixel (x=3, y=2) lands at index
                // 403.
                pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
