package com.zentarex.yj.common.bean.cooperation

/**
 * 企业经营人信息
 *
 * @property corpName 企业法定代表人
 * @property corpIdCard 企业法人证件号
 * @property corpIdCardValidTime 企业法定代表人证件有效期
 * @property corpIdCardCopy 营业法人证件复印件
 * @property corpIdCardNational 国徽面图片地址
 * @property corpIdCardHandy 手持证件头像面图片地址
 * @property operatorName 经营人姓名
 * @property operatorIdCard 经营人证件号
 * @property operatorPhone 经营人手机号
 * @property authorizationLetter 委托方授权委托书图片地址
 */
data class BusinessOperatorInfo(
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

)
