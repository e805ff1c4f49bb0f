package com.chuanglan.shanyan_sdk

object ArtCategories {
    // 品类
    val categoryNames = mapOf(
        1 to "porcelain",  // 陶瓷
        2 to "coin",  // 钱币
        3 to "calligraphy_and_painting",  // 书画
        7 to "copper_ware",  // 铜器
        5 to "miscellaneous",  // 杂项
        4 to "jadeware",  // 玉器
    )
}
