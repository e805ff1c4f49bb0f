package com.zentarex.yj.common.bean.cooperation

/**
 * 认证状态
 *
 * @property businessLicenseStatus 当前主体营业执照认证的状态
 * @property isBindPhone 当前手机号是否绑定
 * @property meetingAuthStatus 当前审核状态
 * @property remark 备注
 */
data class AhAuthStatus(
    var businessLicenseStatus: Int,
    var isBindPhone: Int,
    var meetingAuthStatus: Int,
    var remark: String? = "",
)
