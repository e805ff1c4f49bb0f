/*
 * Collects elements without allocating a list for zero or one element: the first is held directly,
 * a second moves both into an ArrayList of capacity four, and later ones append in place.
 */
package com.chuanglan.shanyan_sdk

/**
 * Holds nothing, a single element, or an [ArrayList] of elements.
 */
@JvmInline
value class ListAccumulator<E>(private val holder: Any? = null) {

    @Suppress("UNCHECKED_CAST")
    fun plus(element: E): ListAccumulator<E> = when (holder) {
        null -> ListAccumulator<E>(element)
        is ArrayList<*> -> {
            (holder as ArrayList<E>).add(element)
            ListAccumulator<E>(holder)
        }
        else -> {
            val list = ArrayList<E>(4)
            list.add(holder as E)
            list.add(element)
            ListAccumulator<E>(list)
        }
    }
}
