/*
 * Exposes the Default, Unconfined and IO coroutine dispatchers as fixed fields, and Main through a
 * getter.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object AppThemes {
    @JvmStatic
    val primaryTheme: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val secondaryTheme: CoroutineDispatcher = Dispatchers.Unconfined

    @JvmStatic
    val tertiaryTheme: CoroutineDispatcher = Dispatchers.IO

    /**
     * Read through its getter on each access instead of being stored at init.
     */
    @JvmStatic
    val defaultStyle: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
