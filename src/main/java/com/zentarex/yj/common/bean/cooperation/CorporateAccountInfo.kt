package com.zentarex.yj.common.bean.cooperation

/**
 * 对公账户信息
 */
data class CorporateAccountInfo(
    var accountName: String = "",           // 对公账户名称
    var accountNumber: String = "",         // 对公账号
    var accountBank: String = "",           // 开户行
    var accountBankCode: String = "",       // 开户行代码
    var bankIcon: String = "",              // 开户行icon

    var cir: String = "",
)
