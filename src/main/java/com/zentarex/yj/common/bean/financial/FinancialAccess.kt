package com.zentarex.yj.common.bean.financial

/**
 * Flags are Int rather than Boolean; only url may be null.
 */
data class FinancialAccess(
    //是否开启质押功能
    var isOpenPawn :Int,
    //是否开启 买方托管功能
    var isBuySubjectMatter: Int,
    //理财banner图
    var pawnBanner: String,
    //理财活动
    var url: String?
)
