package com.zentarex.yj.common.bean.cooperation

/**
 * 企业资质证明
 *
 * @property organizationType 企业类型
 * @property organizationName 委托商家名称
 * @property businessLicenseValidTime 营业执照有效期
 * @property businessLicense 营业执照地址
 * @property auctionApprovalCertificate 拍卖审批许可证
 * @property heritageAuctionPermit 非国有文物拍卖许可证
 * @property isCorp 是否是法人
 */
data class BusinessEntityInfo(
    var organizationType: Int = 0,
    var organizationName: String = "",
    var businessLicenseValidTime: String = "",
    var businessLicense: String = "",
    var auctionApprovalCertificate: String = "",
    var heritageAuctionPermit: String = "",
    var isCorp: Int = 1,
)
