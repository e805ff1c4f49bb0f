package com.zentarex.yj.mall.bean

/**
 * 首页（商品搜索）--搜索下拉
 */
data class SearchBookClassify(
    val categoryId: Int = 0,
    val categoryName: String = "",
    val productCount : Int = 0
)
