/*
 * Appends an element to an Appendable, using the transform if given, otherwise appending a
 * character sequence or char directly, else its toString.
 */
package com.chuanglan.shanyan_sdk

import java.io.IOException

@Throws(IOException::class)
fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform.invoke(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
