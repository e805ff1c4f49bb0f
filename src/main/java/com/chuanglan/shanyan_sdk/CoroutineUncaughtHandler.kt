/*
 * Serves as a coroutine exception handler that, only on API 26–27, hands each exception to the
 * platform's uncaught-exception pre-handler on the current thread. The getter for that pre-handler
 * is found on Thread by reflection and cached in _preHandler, which handleException reads through
 * getPreHandlerMethod.
 */
package com.chuanglan.shanyan_sdk

import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineUncaughtHandler : ContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler { // 这里只处理Android8.0-8.1(26-27)
    @Volatile
    private var _preHandler: Any? = this

    // Looks up Thread.getUncaughtExceptionPreHandler once; `this` marks "not looked up yet"
    fun getPreHandlerMethod(): Method? {
        // A failed lookup caches null, so it is never retried.
        if (_preHandler !== this) return _preHandler as Method?
        var method: Method? = null
        try {
            method = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            // It is later invoked with a null receiver, so only a public static method is kept.
            if (!Modifier.isPublic(method.modifiers) || !Modifier.isStatic(method.modifiers)) method = null
        } catch (t: Throwable) {
        }
        _preHandler = method
        return method
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On other versions nothing happens. A missing getter or a result that is not a handler
        // also ends as a no-op through the safe calls.
        if (Build.VERSION.SDK_INT in 26..27) {   // [Android O, Android P)
            (getPreHandlerMethod()?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
