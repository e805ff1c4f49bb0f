/*
 * Holds nullable area, company and letter lists plus a count, all mutable.
 */
package com.zentarex.yj.common.bean.porcelain

class CompanyWrap {
    var areas: List<String>? = null
    var companies: List<CompanyInfo>? = null

    //统计 上拍公司和场次总数
    var showCompanyCnt: Int = 0
    var letters: List<String>? = null
}
