/*
 * Groups a banner, a URL and a list of LoanUserInfo entries.
 */
package com.zentarex.yj.common.bean.financial

data class MortIntroInfo(
    var banner: String,
    var url: String,
    var list:  List<LoanUserInfo>,
)
