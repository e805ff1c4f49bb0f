/*
 * Result states: only Done has success true, and Error also carries a message string.
 */
package com.chuanglan.shanyan_sdk

sealed class ApiResult3(val success:Boolean) {
    object Idle : ApiResult3(false)
    object Done: ApiResult3(true)
    class Error(val error:String) : ApiResult3(false)
}
