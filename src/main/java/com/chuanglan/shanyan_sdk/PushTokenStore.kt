package com.chuanglan.shanyan_sdk

import com.tencent.mmkv.MMKV

/**
 * The phone maker's push token that the push SDK reports, kept for the IM's offline push, and the
 * IM console's id for that push channel.
 */
class PushTokenStore {
    companion object Companion {
        private const val KEY = "_PUSH_TOKEN_"

        /** The IM console's offline-push id; none is configured for this build, which turns IM offline push off. */
        const val BUSINESS_ID = 0L

        fun getBusinessId(): Long = BUSINESS_ID

        /** The last push token reported, or "" before any. */
        fun getToken(): String = MMKV.defaultMMKV().getString(KEY, "") ?: ""

        fun saveToken(token: String?) {
            MMKV.defaultMMKV().putString(KEY, token ?: "")
        }
    }
}
