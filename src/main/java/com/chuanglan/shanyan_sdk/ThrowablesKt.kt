/*
 * Checks whether a throwable's class or any superclass has ProcessCanceledException's canonical
 * name, comparing by string. rethrow throws any throwable while being typed as returning
 * RuntimeException.
 */
package com.chuanglan.shanyan_sdk

fun Throwable.isProcessCanceled(): Boolean {
    var current: Class<*>? = javaClass
    do {
        if (("com.intellij.openapi.progress.ProcessCanceledException" == current!!.getCanonicalName())) {
            return true
        }

        current = current.getSuperclass()
    } while (current != null)
    return false
}

fun rethrow(e: Throwable): RuntimeException = throw e
