/*
 * Lists three coroutine states; allStates returns them in declaration order as a new array.
 */
package com.chuanglan.shanyan_sdk

@PublishedApi
@SinceKotlin("1.3")
internal enum class CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    companion object {
        @JvmStatic
        fun allStates() = arrayOf(COROUTINE_SUSPENDED, UNDECIDED, RESUMED)
    }
}
