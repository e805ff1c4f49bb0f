/*
 * Wraps the financial goods list with optional banner and link plus share title, subtitle and
 * image.
 */
package com.zentarex.yj.common.bean.financial

data class FinancialListWrap(
    var list: List<FinancialGoodsInfo>,
    var banner: String? = null,
    var url: String? = null,

    var shareTitle: String?,        // 分享的标题
    var shareSubTitle: String?,     // 分享的副标题
    var shareImage: String?        // 分享的图片
)
