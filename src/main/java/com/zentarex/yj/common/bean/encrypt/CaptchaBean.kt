package com.zentarex.yj.common.bean.encrypt

/**
 *  验证码结果
 * @param appid  验证码ID
 * @param ticket 校验验证码结果ID
 */
data class CaptchaBean(
    val appid: String,
    val errorCode: Int,
    val ret: Int,
    val errorMessage: String,
    val randstr: String,
    val ticket: String,

    val sid: String?,
) {
    /**
     * 是否校验正确
     */
    val success: Boolean get() = ret == 0 && errorCode == 0
}
