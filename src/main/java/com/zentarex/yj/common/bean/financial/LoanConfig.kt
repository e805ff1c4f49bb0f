package com.zentarex.yj.common.bean.financial

/**
 *  @描述：选择信息
 */
data class LoanConfig(
    var ratioList: List<LoanRate>,  //贷款比率
    var periodList: List<LoanPeriod>,  //融资分期
    var daysList: List<LoanPeriod>  //融资周期
)
