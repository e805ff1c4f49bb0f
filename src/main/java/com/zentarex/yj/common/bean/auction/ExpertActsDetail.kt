/*
 * Holds an activity's id, texts, share details, status and restrict counts; its text fields are
 * nullable.
 */
package com.zentarex.yj.common.bean.auction

data class ExpertActsDetail(
    var id: Int,
    var activeName: String?,
    var activeRuleText: String?,
    var classfyId: Int,
    var shareTitle: String?,
    var shareSubTitle: String?,
    var shareImage: String?,
    var status: Int,
    var totalRestrict: Int,
    var userRestrict: Int,
)
