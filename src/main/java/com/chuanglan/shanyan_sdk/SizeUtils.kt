/*
 * Converts design sizes into pixels, mostly through a fixed table of dimen resources, and holds a
 * two-tone color type. toFloatPx is the base conversion; toPixelOffset rounds its result,
 * toPixelArray truncates it, and getDefaultPaddings reads four dimens directly. Each call fetches
 * resources from the application instance rather than caching them.
 */
package com.chuanglan.shanyan_sdk

import android.content.res.ColorStateList
import android.content.res.Resources
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

object SizeUtils {
    // Sizes 1..59 come from dimen resources; larger ones are scaled by the display density.
    fun toFloatPx(size: Int): Float {
        val resources: Resources = BaseApplication.getInstance().resources
        // Negative sizes also fall through to the density branch, so -2 at density 3 gives -6f.
        return when (size) {
            0 -> 0f
            1 -> resources.getDimension(R.dimen.d1)
            2 -> resources.getDimension(R.dimen.d2)
            3 -> resources.getDimension(R.dimen.d3)
            4 -> resources.getDimension(R.dimen.d4)
            5 -> resources.getDimension(R.dimen.d5)
            6 -> resources.getDimension(R.dimen.d6)
            7 -> resources.getDimension(R.dimen.d7)
            8 -> resources.getDimension(R.dimen.d8)
            9 -> resources.getDimension(R.dimen.d9)
            10 -> resources.getDimension(R.dimen.d10)
            11 -> resources.getDimension(R.dimen.d11)
            12 -> resources.getDimension(R.dimen.d12)
            13 -> resources.getDimension(R.dimen.d13)
            14 -> resources.getDimension(R.dimen.d14)
            15 -> resources.getDimension(R.dimen.d15)
            16 -> resources.getDimension(R.dimen.d16)
            17 -> resources.getDimension(R.dimen.d17)
            18 -> resources.getDimension(R.dimen.d18)
            19 -> resources.getDimension(R.dimen.d19)
            20 -> resources.getDimension(R.dimen.d20)
            21 -> resources.getDimension(R.dimen.d21)
            22 -> resources.getDimension(R.dimen.d22)
            23 -> resources.getDimension(R.dimen.d23)
            24 -> resources.getDimension(R.dimen.d24)
            25 -> resources.getDimension(R.dimen.d25)
            26 -> resources.getDimension(R.dimen.d26)
            27 -> resources.getDimension(R.dimen.d27)
            28 -> resources.getDimension(R.dimen.d28)
            29 -> resources.getDimension(R.dimen.d29)
            30 -> resources.getDimension(R.dimen.d30)
            31 -> resources.getDimension(R.dimen.d31)
            32 -> resources.getDimension(R.dimen.d32)
            33 -> resources.getDimension(R.dimen.d33)
            34 -> resources.getDimension(R.dimen.d34)
            35 -> resources.getDimension(R.dimen.d35)
            36 -> resources.getDimension(R.dimen.d36)
            37 -> resources.getDimension(R.dimen.d37)
            38 -> resources.getDimension(R.dimen.d38)
            39 -> resources.getDimension(R.dimen.d39)
            40 -> resources.getDimension(R.dimen.d40)
            41 -> resources.getDimension(R.dimen.d41)
            42 -> resources.getDimension(R.dimen.d42)
            43 -> resources.getDimension(R.dimen.d43)
            44 -> resources.getDimension(R.dimen.d44)
            45 -> resources.getDimension(R.dimen.d45)
            46 -> resources.getDimension(R.dimen.d46)
            47 -> resources.getDimension(R.dimen.d47)
            48 -> resources.getDimension(R.dimen.d48)
            49 -> resources.getDimension(R.dimen.d49)
            50 -> resources.getDimension(R.dimen.d50)
            51 -> resources.getDimension(R.dimen.d51)
            52 -> resources.getDimension(R.dimen.d52)
            53 -> resources.getDimension(R.dimen.d53)
            54 -> resources.getDimension(R.dimen.d54)
            55 -> resources.getDimension(R.dimen.d55)
            56 -> resources.getDimension(R.dimen.d56)
            57 -> resources.getDimension(R.dimen.d57)
            58 -> resources.getDimension(R.dimen.d58)
            59 -> resources.getDimension(R.dimen.d59)
            else -> size * resources.displayMetrics.density
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel, so 10.6 becomes
     * 11.
     */
    fun toPixelOffset(size: Int) =
            (toFloatPx(size) + 0.5f).toInt()

    /**
     * Each entry is truncated rather than rounded, so 10.6 gives 10; side defaults to 0, which
     * toFloatPx maps to 0f.
     */
    fun toPixelArray(top: Int, mid: Int, bot: Int, side: Int = 0) =
        intArrayOf(toFloatPx(top).toInt(), toFloatPx(mid).toInt(), toFloatPx(bot).toInt(), toFloatPx(side).toInt())

    /**
     * The array order is d8, d16, d9, d20, each already converted to whole pixels by
     * getDimensionPixelSize.
     */
    fun getDefaultPaddings() =
            BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d8).run {
                // this@run is the d8 size computed just above.
                intArrayOf(this@run,
                            BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d16),
                            BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d9),
                            BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.d20))
            }

    fun toColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /**
     * A drawable resource id, not a loaded drawable.
     */
    val livingIcon = R.drawable.ic_living

    /**
     * Two ARGB colors stored as unsigned ints; isLight selects which one color returns.
     */
    data class BiColor(val light: UInt, val dark: UInt) {
        /**
         * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts with
         * false.
         */
        var isLight = false

        /**
         * Because isLight starts false, dark is returned until the flag is set.
         */
        val color: UInt get() = if(isLight) light else dark

        // Interpolates alpha and the lowest channel; that channel is copied into red, green and blue.
        fun blend(r: Float): UInt {
            // With isLight false, no blending happens and dark comes back unchanged.
            if (!isLight)
                return color
            // Alpha moves from light toward dark by r before the shift; a negative difference
            // still works because the UInt addition wraps back around. For light 0x80FFFFFF, dark
            // 0xFF000000 and r 0.5: 128 + 63 = 191, which gives alpha 0xBF.
            val a = (light shr 24) + ((dark shr 24).toInt() - (light shr 24).toInt()).times(r).toInt().toUInt() shl 24
            // Same step for the low byte: 255 + (-127) = 128, so the result above is 0xBF808080; r
            // 0 keeps light's values and r 1 gives dark's.
            val rgb = (light and 0xFFu) + ((dark and 0xFFu).toInt() - (light and 0xFFu).toInt()).times(r).toInt().toUInt()
            return a + (rgb shl 16) + (rgb shl 8) + rgb
        }
    }
}
