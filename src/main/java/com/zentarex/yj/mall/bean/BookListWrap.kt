/*
 * Pairs a mutable list of BookInfo items with the category name they are shown under.
 */
package com.zentarex.yj.mall.bean

data class BookListWrap(
    var list: MutableList<BookInfo>,
    var categoryName: String
)
