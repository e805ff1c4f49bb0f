package com.zentarex.yj.common.bean.cooperation

/**
 * 对公账号信息
 */
data class YJBankAccount(
    var accountBank: String = "",
    var accountName: String = "",
    var accountNumber: String = "",
)
