/*
 * Lists three cache storage choices and exposes HASH_MAP as defaultMode.
 */
package com.chuanglan.shanyan_sdk

enum class CacheMode {
    SPARSE_ARRAY, HASH_MAP, NO_CACHE;

    companion object {
        val defaultMode = HASH_MAP
    }
}
