/*
 * Parses a string to Float only when NumberMatcher accepts it, returning null when it does not or
 * when toFloat still throws NumberFormatException.
 */
package com.chuanglan.shanyan_sdk

open class NumberUtils : StringBuilderUtil() {

    companion object {

        @SinceKotlin("1.1")
        @JvmStatic
        fun String.toFloatSafe(): Float? {
            var ret: Float? = null
            try {
                if (NumberMatcher.instance.matches(this)) {
                    ret = this.toFloat()
                }
            } catch (e: NumberFormatException) {
                // not a valid float: null is returned
            }
            return ret
        }
    }

}
