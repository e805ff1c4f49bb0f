/*
 * Holds a mutable record of organization, identity, operator and bank-account details, with every
 * property defaulted so an empty instance can be built and then filled in field by field.
 */
package com.zentarex.yj.common.bean.cooperation

/**
 * Generated equals, hashCode and copy cover only the constructor properties, not isLegalPerson.
 */
data class AhAuthDetail(
        var organizationType: Int = 0,
        var organizationName: String = "",
        var businessLicenseValidTime: String = "",
        var businessLicense: String = "",
        var auctionApprovalCertificate: String = "",
        var heritageAuctionPermit: String = "",
        var isCorp: Int = 1,
        var corpName: String = "",
        var corpIdCard: String = "",
        var corpIdCardValidTime: String = "",
        var corpIdCardCopy: String = "",
        var corpIdCardNational: String = "",
        var corpIdCardHandy: String = "",
        var operatorName: String = "",
        var operatorIdCard: String = "",
        var operatorPhone: String = "",
        var authorizationLetter: String = "",
        var accountName: String = "",
        var accountNumber: String = "",
        var accountBank: String = "",
        var cir: String = "",
        var remark: String = "",
) {

    /**
     * isCorp defaults to 1, so a fresh instance reports true; any other value, such as 0 or 2,
     * gives false.
     */
    val isLegalPerson: Boolean
        get() = isCorp == 1
}
