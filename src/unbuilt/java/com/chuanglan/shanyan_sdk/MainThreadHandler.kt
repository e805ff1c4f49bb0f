/*
 * Builds a Handler on the main looper whose messages are asynchronous. On API 28 and later it
 * reaches Handler.createAsync by reflection; before that it uses the three-argument constructor.
 * If that constructor is missing, a plain handler is returned, and any exception thrown while
 * building mainHandler leaves it null through runCatching.
 */
package com.chuanglan.shanyan_sdk

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object MainThreadHandler {
    @JvmField
    val mainHandler: MainHandlerWrapper? = runCatching {
        MainHandlerRequest(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val from = Handler::class.java
                val method: Method = from.getDeclaredMethod("createAsync", Looper::class.java)
                return method.invoke(null, looper) as Handler
            } else {
                try {
                    val from = Handler::class.java
                    // Boolean::class.java is the primitive boolean type, which matches the
                    // (Looper, Callback, boolean) signature.
                    val constructor: Constructor<Handler> = from.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                    return constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // No async constructor available: fall back to a plain handler below
                }
            }
        }
        // Reached when async is false, or when the pre-28 async constructor could not be found.
        return Handler(looper)
    }

}
